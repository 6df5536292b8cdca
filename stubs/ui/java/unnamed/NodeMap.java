/*
 * Stand-in for the UI toolkit (Compose-like): the lazy layout's cache of item contents; name only.
 */
package unnamed;

public final class NodeMap {
}

/*
 * Stand-in for the UI toolkit (Compose-like): a lazy layout's subcompose state; name only.
 */
package unnamed;

public final class NodeStateHolder {
}

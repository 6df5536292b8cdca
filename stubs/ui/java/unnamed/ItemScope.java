/*
 * Stand-in for the UI toolkit (Compose-like): the lazy item scope; name only.
 */
package unnamed;

public final class ItemScope {
}

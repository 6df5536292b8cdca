/*
 * Stand-in for the UI toolkit (Compose-like): the key of a subcomposition slot; name only.
 */
package unnamed;

public final class SlotKey {
}

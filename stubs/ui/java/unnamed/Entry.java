/*
 * Stand-in for the UI toolkit (Compose-like): one press interaction of a text field; name only.
 */
package unnamed;

public final class Entry {
}

/*
 * Stand-in for the UI toolkit (Compose-like): the index range near the first visible item; name only.
 */
package unnamed;

public final class IndexRange {
}

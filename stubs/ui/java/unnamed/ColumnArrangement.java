/*
 * Stand-in for the UI toolkit (Compose-like): Arrangement.Top, a column's children packed at the
 * top with no gap.
 */
package unnamed;

public final class ColumnArrangement extends Arrangement {
}

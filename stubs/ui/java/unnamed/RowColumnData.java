/*
 * Stand-in for the UI toolkit (Compose-like): a Row or Column child's parent data, its own
 * cross-axis alignment; nothing here makes one (weight is FloatValueElement).
 */
package unnamed;

public final class RowColumnData {
    public CrossAxisRule crossAxisAlignment;
}

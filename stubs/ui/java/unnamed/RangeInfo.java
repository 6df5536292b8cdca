/*
 * Stand-in for the UI toolkit (Compose-like): CollectionInfo, the semantics of a list or grid (its rows and columns).
 */
package unnamed;

public final class RangeInfo {
    public final int rowCount;
    public final int columnCount;

    public RangeInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): a lazy list's map from item keys to indices within a range (NearestRangeKeyIndexMap); name only.
 */
package unnamed;

public final class KeyIndexMap {
    public final IndexRange range;
    public final ListContent content;

    public KeyIndexMap(IndexRange range, ListContent content) {
        this.range = range;
        this.content = content;
    }
}

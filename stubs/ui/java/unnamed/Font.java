/*
 * Stand-in for the UI toolkit (Compose-like): LazyLayoutSemanticState, what a lazy list's semantics
 * read: its scroll offset and maximum, and its collection info (rows and columns).
 */
package unnamed;

public interface Font {
    float scrollOffset();

    float maxScrollOffset();

    RangeInfo collectionInfo();
}

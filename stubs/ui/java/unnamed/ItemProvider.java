/*
 * Stand-in for the UI toolkit (Compose-like): a lazy list's item provider: state, content, item scope and key map.
 */
package unnamed;

public final class ItemProvider {
    public ListState state;
    public ListContent content;
    public ItemScope itemScope;
    public KeyIndexMap keyIndexMap;
}

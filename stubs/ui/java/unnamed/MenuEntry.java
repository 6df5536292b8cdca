// Stand-in for the UI toolkit (Compose-like): an item of the text context menu; value is what a click hands on.
package unnamed;

public final class MenuEntry {
    public Object value;
}

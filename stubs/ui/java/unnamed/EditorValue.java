/*
 * Stand-in for the UI toolkit (Compose-like): a text field value's text and selection (packed
 * start, end) as its saver reads them; Cursor22 is the value.
 */
package unnamed;

public class EditorValue {
    public Anchor text;
    public long selection;
}

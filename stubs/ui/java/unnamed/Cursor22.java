/*
 * Stand-in for the UI toolkit (Compose-like): a text field value: text, selection (in EditorValue)
 * and composition.
 */
package unnamed;

public final class Cursor22 extends EditorValue {
    public Anchor anchor;
    public long position;

    public static Cursor22 copy(Cursor22 value, Anchor text, long selection, int mask) {
        Cursor22 copy = new Cursor22();
        copy.text = text;
        copy.anchor = value.anchor;
        copy.selection = selection;
        copy.position = value.position;
        return copy;
    }
}

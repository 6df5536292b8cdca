/*
 * Stand-in for the UI toolkit (Compose-like): a committed piece of text (text, new cursor position).
 */
package unnamed;

public final class Token {
    public final String text;
    public final int position;

    public Token(String text, int position) {
        this.text = text;
        this.position = position;
    }
}

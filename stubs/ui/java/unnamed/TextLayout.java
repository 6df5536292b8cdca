/*
 * Stand-in for the UI toolkit (Compose-like): laid-out text (TextLayoutResult): the text and the
 * android Layout it was laid out into; line geometry is in pixels.
 */
package unnamed;

import android.text.Layout;

public class TextLayout {
    public String text;
    public Layout layout;

    public TextLayout() {
    }

    public TextLayout(String text, Layout layout) {
        this.text = text;
        this.layout = layout;
    }

    /** The lines of the text (MultiParagraph). */
    public TextParagraphs getParagraphs() {
        return new TextParagraphs(layout);
    }

    public int lineStart(int line) {
        return layout.getLineStart(line);
    }

    public float lineLeft(int line) {
        return layout.getLineLeft(line);
    }

    public float lineRight(int line) {
        return layout.getLineRight(line);
    }

    /** The cursor's rectangle at offset (a zero-width line from the line's top to its bottom). */
    public Bounds boundsAt(int offset) {
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        return new Bounds(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }
}

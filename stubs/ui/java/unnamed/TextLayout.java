/*
 * Stand-in for the UI toolkit (Compose-like): laid-out text (TextLayoutResult): the text and the
 * android Layout it was laid out into; line geometry is in pixels.
 */
package unnamed;

import android.text.Layout;

public class TextLayout implements LayoutOutput, TextLayoutData {
    public String text;
    public Layout layout;
    /** The lines of the text (MultiParagraph), also read as paragraphs. */
    public LineMetrics lines;

    public TextLayout() {
    }

    public TextLayout(String text, Layout layout) {
        this.text = text;
        this.layout = layout;
        this.lines = new LineMetrics(layout);
    }

    public LineMetrics getParagraphs() {
        return lines;
    }

    /** The word around offset: its start in the high 32 bits, its end in the low 32 bits. */
    public long wordBoundary(int offset) {
        int start = offset;
        int end = offset;
        while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
            start--;
        }
        while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
            end++;
        }
        return (long) start << 32 | end;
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

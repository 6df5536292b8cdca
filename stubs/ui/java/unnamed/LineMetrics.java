/*
 * Stand-in for the UI toolkit (Compose-like): MultiParagraph, the line metrics of laid-out text
 * read from its android Layout.
 */
package unnamed;

import android.text.Layout;

public final class LineMetrics {
    private final Layout layout;
    public final int lineCount;

    public LineMetrics(Layout layout) {
        this.layout = layout;
        this.lineCount = layout.getLineCount();
    }

    public int lineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    /** The offset after the line's last character; with visibleEnd, trailing spaces are left out. */
    public int lineEnd(int line, boolean visibleEnd) {
        return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
    }

    public float lineTop(int line) {
        return layout.getLineTop(line);
    }

    public float lineBottom(int line) {
        return layout.getLineBottom(line);
    }
}

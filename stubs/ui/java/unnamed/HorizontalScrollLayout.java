/*
 * Stand-in for the UI toolkit (Compose-like): a single-line text field's scrolling layout: cursor
 * offset, scroll position, transformed text and its text layout (a TextLayoutHolder). The text
 * fields here are EditTexts, so nothing makes one.
 */
package unnamed;

import java.util.function.Supplier;

public final class HorizontalScrollLayout {
    public int cursorOffset;
    public ScrollerPosition scrollerPosition;
    public VisualTransform transformedText;
    public Supplier<Object> layoutProvider;
}

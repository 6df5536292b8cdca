/*
 * Stand-in for the UI toolkit (Compose-like): cursorRect, the cursor's rectangle in a text field
 * at an offset. Text fields here are EditTexts, which draw their own cursor, so there is no layout
 * to measure it in: the empty rectangle at the start (the end when right to left).
 */
package unnamed;

public final class StringResources {
    private StringResources() {
    }

    public static CursorRect cursorRect(PlacementContext scope, int offset, VisualTransform transform, TextLayoutData layout, boolean rtl, int width) {
        CursorRect rect = new CursorRect();
        rect.left = rtl ? width : 0f;
        rect.right = rect.left;
        return rect;
    }
}

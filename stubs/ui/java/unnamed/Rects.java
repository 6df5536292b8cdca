// Stand-in for the UI toolkit (Compose-like): geometry helpers (Rect from an offset and a size).
package unnamed;

public final class Rects {
    /** Rect(offset, size): offset and size are two floats packed in a long (x or width high). */
    public static Bounds fromOffsetAndSize(long offset, long size) {
        float left = DrawScope.first(offset);
        float top = DrawScope.second(offset);
        return new Bounds(left, top, left + DrawScope.first(size), top + DrawScope.second(size));
    }
}

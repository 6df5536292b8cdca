// Stand-in for the UI toolkit (Compose-like): geometry helpers under the R8 name np1.
package unnamed;

public final class np1 {
    /** Rect(offset, size): offset and size are two floats packed in a long (x or width high). */
    public static Bounds e(long offset, long size) {
        float left = DrawScope.first(offset);
        float top = DrawScope.second(offset);
        return new Bounds(left, top, left + DrawScope.first(size), top + DrawScope.second(size));
    }
}

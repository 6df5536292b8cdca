// Stand-in for the UI toolkit (Compose-like): four lengths packed in a long, each rounded to a 16-bit int (start, top, end, bottom from the high bits).
package unnamed;

public final class IconCache {
    private IconCache() {
    }

    public static long pack(float start, float top, float end, float bottom) {
        return (Math.round(start) & 0xFFFFL) << 48 | (Math.round(top) & 0xFFFFL) << 32 | (Math.round(end) & 0xFFFFL) << 16 | Math.round(bottom) & 0xFFFFL;
    }
}

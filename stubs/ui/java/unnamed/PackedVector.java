/*
 * Stand-in for the UI toolkit (Compose-like): an Offset packed into a long.
 */
package unnamed;

public final class PackedVector {
    public long value;

    public static PackedVector box(long value) {
        PackedVector boxed = new PackedVector();
        boxed.value = value;
        return boxed;
    }

    public long getPackedValue() {
        return value;
    }

    public static long times(float factor, long offset) {
        return DrawScope.pack(DrawScope.first(offset) * factor, DrawScope.second(offset) * factor);
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static long minus(long first, long second) {
        return DrawScope.pack(DrawScope.first(first) - DrawScope.first(second), DrawScope.second(first) - DrawScope.second(second));
    }

    public static long plus(long first, long second) {
        return DrawScope.pack(DrawScope.first(first) + DrawScope.first(second), DrawScope.second(first) + DrawScope.second(second));
    }

    public static boolean same(long first, long second) {
        return first == second;
    }

    /**
     * Offsets other than the unspecified one print each coordinate as Java's full float text here,
     * unlike Compose, which rounds each to one decimal place.
     */
    public static String format(long offset) {
        return offset == 0x7FC000007FC00000L ? "Offset.Unspecified"
                : "Offset(" + DrawScope.first(offset) + ", " + DrawScope.second(offset) + ")";
    }
}

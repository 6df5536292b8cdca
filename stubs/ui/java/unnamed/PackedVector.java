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

    public static boolean same(long first, long second) {
        return first == second;
    }

    public static String format(long offset) {
        return offset == 0x7FC000007FC00000L ? "Offset.Unspecified"
                : "Offset(" + DrawScope.first(offset) + ", " + DrawScope.second(offset) + ")";
    }
}

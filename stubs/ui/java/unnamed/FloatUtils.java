/*
 * Stand-in for the UI toolkit (Compose-like): Size helpers (a size is two floats packed in a long):
 * equality and whether it is Size.Unspecified.
 */
package unnamed;

public final class FloatUtils {
    public static boolean sizeEquals(long first, long second) {
        return first == second;
    }

    public static boolean isUnspecified(long size) {
        return size == 0x7FC000007FC00000L;
    }

    public static boolean isZeroSize(long size) {
        return DrawScope.first(size) <= 0f || DrawScope.second(size) <= 0f;
    }
}

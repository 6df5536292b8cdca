/*
 * Stand-in for the UI toolkit (Compose-like): equality of packed sizes and offsets (IntSize,
 * IntOffset).
 */
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }
}

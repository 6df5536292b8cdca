/*
 * Stand-in for the UI toolkit (Compose-like): Dp's helpers (R8 name b60): c is equals, d is toString.
 */
package unnamed;

public final class b60 {
    public static boolean c(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String d(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}

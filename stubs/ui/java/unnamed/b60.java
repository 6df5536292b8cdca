/*
 * Stand-in for the UI toolkit (Compose-like): the R8 name of the Dp helpers; c compares two dp
 * values.
 */
package unnamed;

public final class b60 {
    public static boolean c(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String d(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}

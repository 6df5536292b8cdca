/*
 * Stand-in for the UI toolkit (Compose-like): the Dp helpers; equal compares two dp values, format
 * writes one as the toolkit does.
 */
package unnamed;

public final class DpValues {
    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}

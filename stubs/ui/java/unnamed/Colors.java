/*
 * Stand-in for the UI toolkit (Compose-like): Color's helpers: token is its stability flag (read and
 * dropped by callers), format its toString.
 */
package unnamed;

public final class Colors {
    public static final int token = 0;

    public static String format(long color) {
        return "Color(0x" + Integer.toHexString(DrawScope.toArgb(color)) + ")";
    }

    /** Color.Black, the colour a shader brush's paint is set to. */
    public static final long defaultColor = DrawScope.color(0xFF000000);
}

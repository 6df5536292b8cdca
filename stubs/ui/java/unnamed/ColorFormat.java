/*
 * Stand-in for the UI toolkit (Compose-like): Color's helpers under a second name: BASE is its
 * stability flag (read and dropped by callers), toText its toString.
 */
package unnamed;

public final class ColorFormat {
    public static final int BASE = Colors.token;

    public static String toText(long color) {
        return Colors.format(color);
    }
}

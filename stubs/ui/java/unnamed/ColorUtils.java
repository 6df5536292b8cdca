/*
 * Stand-in for the UI toolkit (Compose-like): equality of two colours (Color is a packed long).
 */
package unnamed;

public final class ColorUtils {
    public static boolean equals(long first, long second) {
        return first == second;
    }
}

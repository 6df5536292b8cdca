/*
 * Stand-in for the UI toolkit (Compose-like): Color's equality (a colour is a packed long).
 */
package unnamed;

public final class ColorValues {
    public static boolean same(long first, long second) {
        return first == second;
    }
}

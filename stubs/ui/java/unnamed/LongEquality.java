/*
 * Stand-in for the UI toolkit (Compose-like): equality of two colours (Color is a packed long).
 */
package unnamed;

public final class LongEquality {
    public static boolean equal(long first, long second) {
        return first == second;
    }
}

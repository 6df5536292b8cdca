/*
 * Stand-in for the UI toolkit (Compose-like): equality of two colours (Color is a packed long).
 */
package unnamed;

public class LongCompare {
    public static boolean equal(long first, long second) {
        return first == second;
    }
}

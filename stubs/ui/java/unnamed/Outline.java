/*
 * Stand-in for the UI toolkit (Compose-like): pointer id helpers (PointerId).
 */
package unnamed;

public final class Outline {
    public static boolean idEquals(long first, long second) {
        return first == second;
    }
}

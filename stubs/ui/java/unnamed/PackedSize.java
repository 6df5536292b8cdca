/*
 * Stand-in for the UI toolkit (Compose-like): IntSize equality (sizes packed in a long).
 */
package unnamed;

public final class PackedSize {
    private PackedSize() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}

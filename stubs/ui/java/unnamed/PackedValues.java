/*
 * Stand-in for the UI toolkit (Compose-like): comparison of packed (two 32-bit halves) values.
 */
package unnamed;

public final class PackedValues {
    private PackedValues() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): IntOffset arithmetic on two ints packed in a long (x high).
 */
package unnamed;

public final class Offsets {
    private Offsets() {
    }

    public static long plus(long first, long second) {
        return (long) ((int) (first >> 32) + (int) (second >> 32)) << 32 | ((int) first + (int) second) & 0xFFFFFFFFL;
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): children packed one after another from the start,
 * each at the sum of the sizes before it; reverse takes the sizes from the last.
 */
package unnamed;

public final class Arrangements {
    private Arrangements() {
    }

    public static void arrangeFromStart(int totalSize, int[] sizes, int[] out, boolean reverse) {
        arrangeAccumulated(sizes, out, reverse);
    }

    public static void arrangeAccumulated(int[] sizes, int[] out, boolean reverse) {
        int position = 0;
        for (int k = 0; k < sizes.length; k++) {
            int i = reverse ? sizes.length - 1 - k : k;
            out[i] = position;
            position += sizes[i];
        }
    }
}

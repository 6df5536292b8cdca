/*
 * Stand-in for the UI toolkit (Compose-like): TextRange(start, end) packed in a long.
 */
package unnamed;

public final class CommonOps {
    private CommonOps() {
    }

    public static long textRange(int start, int end) {
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }
}

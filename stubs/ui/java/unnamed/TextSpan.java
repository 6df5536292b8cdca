/*
 * Stand-in for the UI toolkit (Compose-like): TextRange packed in a long (start high, end low).
 */
package unnamed;

public final class TextSpan {
    public static final long empty = 0L;

    private TextSpan() {
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): Constraints accessors under the Kotlin callers' name
 * (an unbounded maximum reads as Int.MAX_VALUE).
 */
package unnamed;

public final class ConstraintsOps {
    private ConstraintsOps() {
    }

    public static int maxWidth(long constraints) {
        return ConstraintsUtil.maxWidth(constraints);
    }

    public static int maxHeight(long constraints) {
        return ConstraintsUtil.maxHeight(constraints);
    }
}

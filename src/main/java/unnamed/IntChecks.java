/*
 * Argument checks for ints.
 */
package unnamed;

/**
 * Throws IllegalArgumentException for any negative int; zero and positive values return with no
 * effect.
 */
public abstract class IntChecks {
    public static void requireNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): a hash helper; foldFloat folds a float into a hash
 * and multiplies by the factor.
 */
package unnamed;

public final class HashHelpers {
    public static int foldFloat(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): the R8 name of a hash helper; a folds a float into a
 * hash and multiplies by the factor.
 */
package unnamed;

public final class ln1 {
    public static int a(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }
}

/*
 * Hash helpers.
 */
package unnamed;

public abstract class HashUtils {
    public static int hash(int value) {
        return Integer.hashCode(value);
    }
}

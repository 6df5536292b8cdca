/*
 * Hash helpers.
 */
package unnamed;

public abstract class HashUtils {
    public static int hash(int value) {
        return Integer.hashCode(value);
    }

    /** h folded with length bytes from offset, each as h = h * 31 + byte. */
    public static int partialHash(int h, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }
}

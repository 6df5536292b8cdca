/*
 * Number formatting.
 */
package unnamed;

public abstract class Formatting {
    public static String toText(long value) {
        return String.valueOf(value);
    }
}

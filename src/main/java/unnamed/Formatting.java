/*
 * Number formatting.
 */
package unnamed;

public abstract class Formatting {
    public static String toText(long value) {
        return String.valueOf(value);
    }

    /** A class's stability flag, which callers read and drop. */
    public static final int initMarker = 0;
}

/*
 * Exposes the shared default `Source` value as `DEFAULT_STATE`.
 */
package unnamed;

public abstract class Defaults {

    public static final Source DEFAULT_STATE = Source.DEFAULT;


    // A base count, and the packed zero touch-bounds expansion that ShutterStateHandler returns.

    public static final int base = 0;
    public static final long ZERO = 0L;
}

/*
 * Holds DEFAULT_VALUE, which is set to 0 once in the static initializer.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new IntHolder(0);
    }
}

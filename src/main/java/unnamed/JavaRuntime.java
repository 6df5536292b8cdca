/*
 * Throw helpers of the Java runtime side.
 */
package unnamed;

public abstract class JavaRuntime {
    /**
     * Throws for a class that could not be instantiated reflectively: the prefix followed by the
     * class, with the reflective failure as the cause.
     */
    public static void creationFailed(String prefix, Class cls, Throwable cause) {
        throw new RuntimeException(prefix + cls, cause);
    }

    /** A when over an enum met a value none of its branches names. */
    public static void unexpectedState() {
        throw new UnmatchedWhenException();
    }
}

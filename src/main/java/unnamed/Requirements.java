/*
 * A failed requirement.
 */
package unnamed;

public abstract class Requirements {
    /**
     * Always throws IllegalArgumentException with the given message, so it never returns normally.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

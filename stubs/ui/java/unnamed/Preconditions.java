/*
 * Stand-in for the UI toolkit (Compose-like): the precondition helper; throwIllegalArgumentException
 * throws an IllegalArgumentException with the message.
 */
package unnamed;

public final class Preconditions {
    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): the R8 name of the precondition helper; a throws an
 * IllegalArgumentException with the message.
 */
package unnamed;

public final class wn0 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): the toolkit's failed-precondition report, which
 * throws IllegalStateException with the message.
 */
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}

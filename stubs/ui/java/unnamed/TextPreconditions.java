/*
 * Stand-in for the UI toolkit (Compose-like): a text style's failed require: the message as an IllegalArgumentException.
 */
package unnamed;

public final class TextPreconditions {
    public static void fail(String message) {
        CoroutineErrors.requireFailed(message);
    }
}

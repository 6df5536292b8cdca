/*
 * Stand-in for the UI toolkit (Compose-like): a text unit's failed require: the message as an IllegalArgumentException.
 */
package unnamed;

public final class UnitPreconditions {
    public static void fail(String message) {
        CoroutineErrors.requireFailed(message);
    }
}

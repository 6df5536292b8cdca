/*
 * Stand-in for the UI toolkit (Compose-like): well-known keys.
 */
package unnamed;

public final class Keys {
    public static final Key DEFAULT_KEY = new Key();

    // ---- the modifier-local key of the hover destination (ShutterStateHandler) ----

    public static final Key destinationKey = new Key();
}

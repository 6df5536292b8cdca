/*
 * Stand-in for the UI toolkit (Compose-like): well-known keys.
 */
package unnamed;

public final class Keys {
    public static final Key DEFAULT_KEY = new Key();
}

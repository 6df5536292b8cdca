/*
 * Stand-in for the UI toolkit (Compose-like): a value passed to callbacks that ignore it.
 */
package unnamed;

public final class Key {
    /** The modifier-node key of the text-input owner. */
    public static final Key ownerKey = new Key();
}

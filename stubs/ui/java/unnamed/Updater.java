/*
 * Stand-in for the UI toolkit (Compose-like): the node setters under the name
 * ContentContainerHelper uses (StateOps): set sets a value of the current node; the key hash is
 * set with ComposeNode.SetHash, so setCompositeKeyHash has nothing left to do.
 */
package unnamed;

public final class Updater {
    public static void set(EventType key, GroupComposer composer, Object value) {
        StateOps.applySetter(key, composer, value);
    }

    public static void setCompositeKeyHash(GroupComposer composer) {
    }
}

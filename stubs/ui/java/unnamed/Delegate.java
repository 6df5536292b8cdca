/*
 * Stand-in for the UI toolkit (Compose-like): a lazy list semantics node's index-for-key mapping (kind 0), bound to the node.
 */
package unnamed;

public final class Delegate extends LazyAction {
    public Delegate(byte kind) {
        super(kind);
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): the actions a lazy list's semantics node publishes
 * (kind 1: scroll by), bound to the node; Delegate (index for key) is one too.
 */
package unnamed;

public class LazyAction {
    public final byte kind;
    public ScrollSemanticsPolicy node;

    public LazyAction(byte kind) {
        this.kind = kind;
    }
}

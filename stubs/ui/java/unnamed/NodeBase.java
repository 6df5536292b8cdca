// Stand-in for the UI toolkit (Compose-like): the base of modifier nodes that hold child nodes (the pointer-input hit path's parent).
package unnamed;

public class NodeBase extends Node {
    /** Whether the node is invalidated whenever its element updates it (Modifier.Node.shouldAutoInvalidate). */
    public boolean shouldAutoInvalidate() {
        return true;
    }
}

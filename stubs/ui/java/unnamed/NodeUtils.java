// Stand-in for the UI toolkit (Compose-like): helpers of modifier-node walks.
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** Takes the last node off the stack; null when there is no stack or it is empty. */
    public static Node popNode(NodeStack stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        Node node = stack.items[--stack.size];
        stack.items[stack.size] = null;
        return node;
    }

    /** The coordinator that lays out a node of the given kind: the node's own. */
    public static PositionConverter findNearest(PointerInputModifier node, int kind) {
        return ((Node) node).coordinator;
    }
}

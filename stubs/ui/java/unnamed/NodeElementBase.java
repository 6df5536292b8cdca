/*
 * Stand-in for the UI toolkit (Compose-like): a modifier element that makes and updates a node; the layout here does not read it.
 */
package unnamed;

public abstract class NodeElementBase implements UiModifier {
    /** Each subclass overrides one name of each pair: create or createNode, update or updateNode. */
    public Node create() {
        return createNode();
    }

    public void update(Node node) {
        updateNode(node);
    }

    public Node createNode() {
        return create();
    }

    public void updateNode(Node node) {
        update(node);
    }
}

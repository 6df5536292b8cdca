/*
 * Stand-in for the UI toolkit (Compose-like): NodeElementBase under the name some elements extend,
 * whose create and update are also called createNode and updateNode (each subclass overrides one
 * name of each pair).
 */
package unnamed;

public abstract class BaseNode extends NodeElementBase {
    @Override
    public Node create() {
        return createNode();
    }

    @Override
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

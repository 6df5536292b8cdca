/*
 * Stand-in for the UI toolkit (Compose-like): the R8 name of the modifier node element base
 * (NodeElementBase), f creating the node and g updating it.
 */
package unnamed;

public abstract class w61 extends NodeElementBase {
    public abstract Node f();

    public abstract void g(Node node);

    @Override
    public Node create() {
        return f();
    }

    @Override
    public void update(Node node) {
        g((Node) node);
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): a modifier element that makes and updates a node; the layout here does not read it.
 */
package unnamed;

public abstract class NodeElementBase implements UiModifier {
    public abstract Node create();

    public abstract void update(Node node);
}

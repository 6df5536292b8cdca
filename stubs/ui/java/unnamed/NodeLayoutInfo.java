// Stand-in for the UI toolkit (Compose-like): the layout node a modifier node belongs to, as the node reads it (its density).
package unnamed;

public final class NodeLayoutInfo {
    public Density density;
}

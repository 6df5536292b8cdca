// Stand-in for the UI toolkit (Compose-like): a modifier node that delegates to a chain of nodes, firstChild the head of it.
package unnamed;

public class ParentNode extends Node {
    public Node firstChild;
}

/*
 * Stand-in for the UI toolkit (Compose-like): a reference to a node.
 */
package unnamed;

public final class NodeRef {
    public Object node;
}

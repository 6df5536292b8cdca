/*
 * Stand-in for the UI toolkit (Compose-like): a modifier node.
 */
package unnamed;

public class Node {

    // the kinds of node it is (bits), the next node of its chain, its attach state and the coordinator that lays it out
    public int kindFlags;
    public Node next;
    public boolean isAttached;
    public PositionConverter coordinator;

    // ---- lifecycle callbacks: the node is reset for reuse, or leaves the tree (onDetach) ----

    public void onReset() {
    }

    public void onDestroy() {
    }
}

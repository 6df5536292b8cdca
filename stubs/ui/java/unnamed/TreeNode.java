/*
 * Stand-in for the UI toolkit (Compose-like): a node of the UI tree as semantics queries walk it
 * (a search for the closest parent that matches).
 */
package unnamed;

public interface TreeNode {
    /** Whether the node's semantics merge those of its descendants. */
    boolean mergesDescendants();
}

/*
 * Stand-in for the UI toolkit (Compose-like): predicates for walking the UI tree; matches is the
 * one a search for the closest merging parent uses.
 */
package unnamed;

public final class NodeQueries {
    private NodeQueries() {
    }

    public static boolean matches(TreeNode node) {
        return node.mergesDescendants();
    }
}

// Stand-in for the UI toolkit (Compose-like): modifier-node traversal (traverseAncestors, traverseDescendants); modifier nodes here are not kept in a tree, so there is nothing to visit.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RegexMatcher {
    private RegexMatcher() {
    }

    public static void visitAncestors(Node node, Function1 visitor) {
    }

    public static void visitDescendants(Node node, Function1 visitor) {
    }
}

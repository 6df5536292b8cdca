/*
 * Stand-in for the UI toolkit (Compose-like): invalidateSemantics. The layout here reads no node's
 * semantics, so there is nothing to read again.
 */
package unnamed;

public final class Invalidator {
    private Invalidator() {
    }

    public static void invalidate(Node node) {
    }
}

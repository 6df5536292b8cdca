/*
 * Stand-in for the UI toolkit (Compose-like): what a UI node asks of its owner. refresh asks for a
 * new pass of the node (invalidateMeasurement/invalidateDraw): here every pass recomposes,
 * measures and draws each host from its root.
 */
package unnamed;

public final class NodeActions {
    private NodeActions() {
    }

    public static void refresh(UiNode node) {
        Recomposer.invalidateAll();
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): the bring-into-view responder node and its viewport; name only.
 */
package unnamed;

public final class BringIntoViewNode {
    public ViewportNode viewport;

    /** The child bounds, or null when the provider has none. */
    public static Bounds resolveBounds(BringIntoViewNode node, LayerCoordinator coordinates, BoundsProvider provider) {
        return provider == null ? null : provider.bounds();
    }
}

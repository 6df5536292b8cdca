/*
 * Stand-in for the UI toolkit (Compose-like): a node coordinator with a graphics layer: the shape, clip and bounds last applied.
 */
package unnamed;

public final class LayerCoordinator {
    public static final LayerScope GRAPHICS_SCOPE = new LayerScope();

    public LayerShape shape;
    public boolean clip;
    public Bounds bounds;
    public Bounds roundedBounds;
    public boolean layerApplied;
    public LayerNode layoutNode = new LayerNode();
}

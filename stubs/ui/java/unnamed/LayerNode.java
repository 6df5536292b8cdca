/*
 * Stand-in for the UI toolkit (Compose-like): the layout node of a layer coordinator; invalidateLayer asks for the layer to be redrawn.
 */
package unnamed;

public final class LayerNode {
    public int invalidations;

    public void invalidateLayer() {
        invalidations++;
    }
}

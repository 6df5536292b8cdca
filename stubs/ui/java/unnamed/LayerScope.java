/*
 * Stand-in for the UI toolkit (Compose-like): the graphics layer scope a layer block writes: shape, clip, size and the outline made from them.
 */
package unnamed;

public final class LayerScope {
    public LayerShape shape = (size, direction, density) -> new ShapeOutline(new Bounds(0f, 0f, (int) (size >> 32), (int) size));
    public boolean clip;
    public long size;
    public Object layoutDirection;
    public Object density;
    public ShapeOutline outline;
}

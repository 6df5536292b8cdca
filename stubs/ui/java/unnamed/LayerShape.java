/*
 * Stand-in for the UI toolkit (Compose-like): a shape that makes its outline for a size (Shape).
 */
package unnamed;

public interface LayerShape {
    ShapeOutline createOutline(long size, Object layoutDirection, Object density);
}

// Stand-in for the UI toolkit (Compose-like): Outline.Rectangle, the outline of a rectangle.
package unnamed;

public final class RectangleOutline extends ShapeOutline {
    public RectangleOutline(Bounds rect) {
        super(rect);
    }
}

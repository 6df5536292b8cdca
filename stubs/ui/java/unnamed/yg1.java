// Stand-in for the UI toolkit (Compose-like): Outline.Rectangle under its R8 name yg1, the outline of a rectangle.
package unnamed;

public final class yg1 extends ShapeOutline {
    public yg1(Bounds rect) {
        super(rect);
    }
}

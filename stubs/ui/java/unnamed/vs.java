// Stand-in for the UI toolkit (Compose-like): Outline (ShapeOutline) under its R8 name vs.
package unnamed;

public class vs extends ShapeOutline {
    public vs(Bounds bounds) {
        super(bounds);
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): the outline of a shape: its bounds (null for a generic path).
 */
package unnamed;

public class ShapeOutline {
    private final Bounds bounds;

    public ShapeOutline(Bounds bounds) {
        this.bounds = bounds;
    }

    public Bounds bounds() {
        return bounds;
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): geometry helpers: roundOut gives the smallest integer bounds around float bounds.
 */
package unnamed;

public final class GeometryUtils {
    private GeometryUtils() {
    }

    public static IntBounds roundOut(Bounds bounds) {
        return new IntBounds((int) Math.floor(bounds.left), (int) Math.floor(bounds.top), (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom));
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): where a placement block puts measured children, in
 * pixels from the top left of the parent's content.
 */
package unnamed;

public final class PlacementScope extends PlacementContext {
    public static final PlacementScope INSTANCE = new PlacementScope();

    private PlacementScope() {
    }

    public void place(LayoutNode child, int x, int y) {
        child.x = x;
        child.y = y;
    }

    /** The same as place: layouts here are left to right. */
    public void placeRelative(LayoutNode child, int x, int y) {
        place(child, x, y);
    }

    public void place(PlacedItem item, int x, int y) {
        item.x = x;
        item.y = y;
    }
}

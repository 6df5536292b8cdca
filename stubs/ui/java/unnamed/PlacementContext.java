/*
 * Stand-in for the UI toolkit (Compose-like): the placement scope (PlacementScope) as placement
 * blocks see it: place puts a child at x, y; placeRelative is the same, layouts here being left to
 * right.
 */
package unnamed;

public abstract class PlacementContext extends TargetHolder {
    public static void place(PlacementContext scope, LayoutPlaceable placeable, int x, int y) {
        ((PlacementScope) scope).place((LayoutNode) placeable, x, y);
    }

    public static void placeRelative(PlacementContext scope, LayoutPlaceable placeable, int x, int y) {
        place(scope, placeable, x, y);
    }
}

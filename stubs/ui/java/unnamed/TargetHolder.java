/*
 * Stand-in for the UI toolkit (Compose-like): the placement scope (PlacementScope) as
 * ContentContainerHelper sees it; place puts a child at a packed offset (x << 32 | y).
 */
package unnamed;

public abstract class TargetHolder {
    public static void place(TargetHolder scope, TargetState placeable, long position) {
        ((PlacementScope) scope).place((LayoutNode) placeable, (int) (position >> 32), (int) position);
    }
}

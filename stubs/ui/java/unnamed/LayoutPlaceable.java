/*
 * Stand-in for the UI toolkit (Compose-like): a measured child (Placeable) with its size and what
 * it tells its parent layout; LayoutNode is the one.
 */
package unnamed;

public abstract class LayoutPlaceable extends TargetState {
    public abstract Object getParentData();
}

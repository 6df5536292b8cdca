/*
 * Stand-in for the UI toolkit (Compose-like): a measured child's size (Placeable); LayoutNode is
 * the one.
 */
package unnamed;

public abstract class TargetState {
    public int width;
    public int height;
}

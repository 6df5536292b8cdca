/*
 * Stand-in for the UI toolkit (Compose-like): a layout node as LayoutDirectionMeasurePolicy sees
 * it; LayoutNode is the one.
 */
package unnamed;

public interface LayoutOwner {
    void setParentLayoutDirection(LayoutDirection direction);
}

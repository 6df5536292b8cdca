/*
 * Stand-in for the UI toolkit (Compose-like): a measure scope with its layout direction; LayoutNode
 * is the one.
 */
package unnamed;

public interface LayoutMeasureScope extends MeasureScope, LayoutScope {
}

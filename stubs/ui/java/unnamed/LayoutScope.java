/*
 * Stand-in for the UI toolkit (Compose-like): a measure scope's layout direction; LayoutNode is
 * one.
 */
package unnamed;

public interface LayoutScope {
    LayoutDirection getLayoutDirection();
}

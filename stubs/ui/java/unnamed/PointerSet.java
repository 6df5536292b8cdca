/*
 * Stand-in for the UI toolkit (Compose-like): a measurable child as ContentContainerHelper sees it;
 * LayoutNode is the one.
 */
package unnamed;

public interface PointerSet {
    /** What the child tells its parent layout (its align element), or null. */
    Object parentData();
}

/*
 * Stand-in for the UI toolkit (Compose-like): the scrollable viewport that answers bring-into-view requests (ContentInViewNode); name only: its size packs width and height, it does not scroll.
 */
package unnamed;

public final class ViewportNode {
    public long size = -1L;
    public RequestQueue requests = new RequestQueue();
    public boolean trackingFocus;
    public ClickHandler focusedBounds;

    public Object coordinates() {
        return this;
    }

    /** The offset that brings the bounds into view, packed; 0 as this viewport does not scroll. */
    public long offsetOf(Bounds bounds, Object coordinates, long offset) {
        return 0L;
    }

    /** The scroll offset the pending requests need; 0 as this viewport does not scroll. */
    public float calculateOffset(ScrollSpec spec, long offset) {
        return 0f;
    }

    /** True when the bounds lie inside the viewport size. */
    public static boolean isFullyVisible(ViewportNode node, Bounds bounds, long offset, long size, int defaults) {
        float width = (int) (node.size >> 32);
        float height = (int) node.size;
        return bounds.left >= 0f && bounds.top >= 0f && bounds.right <= width && bounds.bottom <= height;
    }
}

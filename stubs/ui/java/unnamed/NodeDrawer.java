/*
 * Stand-in for the UI toolkit (Compose-like): a measure policy that also draws the node's own
 * content (text, icon...). The canvas is moved to the content's top left; the content size is
 * node.contentWidth by node.contentHeight.
 */
package unnamed;

import android.graphics.Canvas;

public interface NodeDrawer {
    void draw(LayoutNode node, Canvas canvas);
}

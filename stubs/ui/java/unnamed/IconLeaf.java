/*
 * Stand-in for the UI toolkit (Compose-like): the icon leaf, a measure policy that sizes a vector
 * image to its default size in dp (24 for the app's icons) within the constraints and draws it
 * scaled to that size, in the tint colour unless the tint is Unspecified.
 */
package unnamed;

import android.graphics.Canvas;

import java.util.List;

public final class IconLeaf implements MeasurePolicy, NodeDrawer {
    public final ImageVector icon;
    public final long tint;

    public IconLeaf(ImageVector icon, long tint) {
        this.icon = icon;
        this.tint = tint;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        return scope.layout(ConstraintsUtil.constrainWidth(constraints, scope.roundToPx(icon.defaultWidth)),
                ConstraintsUtil.constrainHeight(constraints, scope.roundToPx(icon.defaultHeight)), null, null);
    }

    @Override
    public void draw(LayoutNode node, Canvas canvas) {
        icon.draw(canvas, node.contentWidth, node.contentHeight, tint);
    }
}

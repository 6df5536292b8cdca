/*
 * Stand-in for the UI toolkit (Compose-like): the image leaf, a measure policy that shows an android
 * Bitmap as wide as the constraints allow, keeping its aspect ratio, and draws it scaled into that
 * size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.List;

public final class ImageLeaf implements MeasurePolicy, NodeDrawer {
    public final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public ImageLeaf(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        int max = ConstraintsUtil.maxWidth(constraints);
        int width = max == ConstraintsUtil.INFINITY ? bitmap.getWidth() : max;
        int height = bitmap.getWidth() == 0 ? 0 : Math.round(width * (float) bitmap.getHeight() / bitmap.getWidth());
        return scope.layout(ConstraintsUtil.constrainWidth(constraints, width), ConstraintsUtil.constrainHeight(constraints, height), null, null);
    }

    @Override
    public void draw(LayoutNode node, Canvas canvas) {
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, node.contentWidth, node.contentHeight), paint);
    }
}

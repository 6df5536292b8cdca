/*
 * Stand-in for the UI toolkit (Compose-like): the outline a background is filled in: a rectangle
 * with all corners rounded by a radius in dp, or by a percentage of the shorter side (50 percent is
 * a circle or pill).
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class RoundedCornerShape implements OutlineShape {
    public static final RoundedCornerShape RECTANGLE = new RoundedCornerShape(0f, false);
    public static final RoundedCornerShape CIRCLE = new RoundedCornerShape(50f, true);

    public final float radius;
    public final boolean percent;

    /** Corners rounded by radius dp, or by radius percent of the shorter side. */
    public RoundedCornerShape(float radius, boolean percent) {
        this.radius = radius;
        this.percent = percent;
    }

    /** Fills this shape over the rectangle (left, top, right, bottom) in pixels. */
    public void fill(Canvas canvas, float left, float top, float right, float bottom, Paint paint, float density) {
        float r = percent ? Math.min(right - left, bottom - top) * radius / 100f : radius * density;
        if (r <= 0f) {
            canvas.drawRect(left, top, right, bottom, paint);
        } else {
            canvas.drawRoundRect(left, top, right, bottom, r, r, paint);
        }
    }
}

// Stand-in for the UI toolkit (Compose-like): DrawTransform, the transforms a draw context applies to its canvas.
package unnamed;

import android.graphics.Canvas;

public final class DrawTransform implements CanvasTransform {
    private final Canvas canvas;

    public DrawTransform(Canvas canvas) {
        this.canvas = canvas;
    }

    /** Scales about the pivot (an offset packed as two floats). */
    public void scale(float scaleX, float scaleY, long pivot) {
        canvas.scale(scaleX, scaleY, DrawScope.first(pivot), DrawScope.second(pivot));
    }

    /** Moves the origin by left and top; the canvas keeps no size for right and bottom to shrink. */
    @Override
    public void inset(float left, float top, float right, float bottom) {
        canvas.translate(left, top);
    }
}

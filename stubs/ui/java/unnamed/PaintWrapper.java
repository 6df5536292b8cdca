/*
 * Stand-in for the UI toolkit (Compose-like): AndroidPaint, the toolkit's wrapper around an android
 * Paint.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintWrapper {
    public final Paint paint;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
    }
}

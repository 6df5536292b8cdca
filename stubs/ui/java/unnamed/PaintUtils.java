/*
 * Stand-in for the UI toolkit (Compose-like): text paint helpers: setTextAlpha sets a TextPaint's
 * alpha from a fraction (NaN leaves it as it is).
 */
package unnamed;

import android.text.TextPaint;

public final class PaintUtils {
    public static void setTextAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(alpha, 1f)) * 255f));
        }
    }
}

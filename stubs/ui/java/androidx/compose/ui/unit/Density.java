/*
 * Stand-in for Compose's androidx.compose.ui.unit.Density: the pixel density and font scale a
 * layout converts dp and sp with.
 */
package androidx.compose.ui.unit;

public interface Density {
    float getDensity();

    float getFontScale();

    /** Pixels for a length in dp. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** Whole pixels for a length in dp; an infinite length stays unbounded. */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}

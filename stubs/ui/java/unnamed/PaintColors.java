/*
 * Stand-in for the UI toolkit (Compose-like): reads an android Paint's colour as a Compose colour long.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintColors {
    public static final PaintColors INSTANCE = new PaintColors();

    public long read(Paint paint) {
        return DrawScope.color(paint.getColor());
    }
}

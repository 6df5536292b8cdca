/*
 * Stand-in for the UI toolkit (Compose-like): the toolkit's Paint over an android Paint: colours are
 * Compose colour longs, alpha a fraction.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class PaintHandle {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Shader shader;

    public void setColor(long color) {
        paint.setColor(DrawScope.toArgb(color));
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        paint.setShader(shader);
    }

    public void setAlpha(float alpha) {
        paint.setAlpha(Math.round(alpha * 255f));
    }
}

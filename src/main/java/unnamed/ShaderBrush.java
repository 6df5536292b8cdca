/*
 * Paints with a shader that subclasses build for a given size. It caches the shader and the size
 * it was built for, so the shader is rebuilt only when the size changes. applyTo refreshes that
 * cache, then writes the default color, the shader and the alpha into the paint, each only when
 * the paint's current value differs.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import kotlin.jvm.internal.Intrinsics;

public abstract class ShaderBrush extends Brush {

    public ShaderHolder cachedShader;
    // packed value of an unspecified size
    public long cachedSize = 9205357640488583168L;

    public abstract Shader createShader(long size);

    @Override
    public final void applyTo(float alpha, long size, PaintHandle paintHandle) {
        ShaderHolder shaderHolder;
        Paint paint = paintHandle.paint;
        ShaderHolder cachedShader = this.cachedShader;
        // Rebuilds when nothing is cached or the size changed. An unspecified size instead clears
        // the cache, so the paint's shader becomes null.
        if (cachedShader == null || !FloatUtils.sizeEquals(this.cachedSize, size)) {
            boolean unspecified = FloatUtils.isUnspecified(size);
            if (unspecified) {
                this.cachedShader = null;
                this.cachedSize = 9205357640488583168L;
                shaderHolder = null;
            } else {
                shaderHolder = this.cachedShader;
                if (shaderHolder == null) {
                    // The holder object is kept across rebuilds; only its value is replaced.
                    shaderHolder = new ShaderHolder((byte) 5);
                    this.cachedShader = shaderHolder;
                }
                shaderHolder.value = createShader(size);
                this.cachedShader = shaderHolder;
                this.cachedSize = size;
            }
        } else {
            shaderHolder = cachedShader;
        }

        boolean colorEqual = ColorUtils.equals(PaintColors.INSTANCE.read(paint), Colors.defaultColor);
        if (!colorEqual) {
            paintHandle.setColor(Colors.defaultColor);
        }
        boolean shadersEqual = Intrinsics.areEqual(paintHandle.shader, shaderHolder != null ? (Shader) shaderHolder.value : null);
        Shader outShader = null;
        if (!shadersEqual) {
            if (shaderHolder != null) {
                outShader = (Shader) shaderHolder.value;
            }
            paintHandle.setShader(outShader);
        }
        // Paint alpha is an int from 0 to 255, so 128 reads as about 0.502 and a requested 0.5
        // still calls setAlpha.
        float alpha2 = paint.getAlpha() / 255.0f;
        if (alpha2 == alpha) {
            return;
        }
        paintHandle.setAlpha(alpha);
    }
}

/*
 * Text span that applies alpha and then sets the paint's shader to the current value of
 * shaderState whenever the draw state is updated. brush and size are not read here.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {
    public ShaderBrush brush;
    public float alpha;
    public MutableValue size;
    public DerivedValueState shaderState;

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        PaintUtils.setTextAlpha(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shaderState.getValue());
    }
}

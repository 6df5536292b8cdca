/*
 * Brush backed by a Shader that was built in advance.
 */
package unnamed;

import android.graphics.Shader;

public final class ShaderBrushHolder extends ShaderBrush {
    public final Shader shader;

    public ShaderBrushHolder(Shader shader) {
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long size) {
        return this.shader;
    }

}

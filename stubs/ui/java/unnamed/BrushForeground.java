/*
 * Stand-in for the UI toolkit (Compose-like): a text foreground painted with a shader brush at an
 * alpha (TextForegroundStyle's BrushStyle); its colour is Unspecified.
 */
package unnamed;

public final class BrushForeground implements ForegroundStyle {
    public final ShaderBrush brush;
    public final float alpha;

    public BrushForeground(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public long color() {
        return DrawScope.UNSPECIFIED_COLOR;
    }

    @Override
    public Brush brush() {
        return brush;
    }

    @Override
    public float alpha() {
        return alpha;
    }
}

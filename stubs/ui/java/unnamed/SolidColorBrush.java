/*
 * Stand-in for the UI toolkit (Compose-like): a brush of one colour (a Compose colour long).
 */
package unnamed;

public class SolidColorBrush extends Brush {
    public final long value;

    public SolidColorBrush(long value) {
        this.value = value;
    }

    @Override
    public void applyTo(float alpha, long size, PaintHandle paint) {
        paint.setAlpha(1f);
        paint.setColor(ComposeOps.withAlpha(alpha, value));
        paint.setShader(null);
    }
}

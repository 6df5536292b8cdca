/*
 * Stand-in for the UI toolkit (Compose-like): no text foreground given (TextForegroundStyle.Unspecified).
 */
package unnamed;

public final class UnspecifiedForeground implements ForegroundStyle {
    public static final UnspecifiedForeground INSTANCE = new UnspecifiedForeground();

    @Override
    public long color() {
        return DrawScope.UNSPECIFIED_COLOR;
    }

    @Override
    public Brush brush() {
        return null;
    }

    @Override
    public float alpha() {
        return Float.NaN;
    }
}

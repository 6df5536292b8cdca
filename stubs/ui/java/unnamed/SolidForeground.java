/*
 * Stand-in for the UI toolkit (Compose-like): a text foreground of one colour (TextForegroundStyle's ColorStyle).
 */
package unnamed;

public final class SolidForeground implements ForegroundStyle {
    public long color;

    @Override
    public long color() {
        return color;
    }

    @Override
    public Brush brush() {
        return null;
    }

    @Override
    public float alpha() {
        return (DrawScope.toArgb(color) >>> 24) / 255f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidForeground && ((SolidForeground) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}

/*
 * Builds a fixed series of ColorValue instances once, when the class loads, and exposes two of
 * them as the shared constants green and darkRed.
 */
package unnamed;

public abstract class ColorPalette {
    public static final ColorValue green;
    public static final ColorValue darkRed;

    static {
        new ColorValue(0.2f, 0.0f, 0.0f, 1.0f);
        new ColorValue(0.3f, 0.0f, 0.8f, 0.15f);
        green = new ColorValue(0.05f, 0.7f, 0.1f, 1.0f);
        new ColorValue(0.4f, 0.0f, 0.2f, 1.0f);
        new ColorValue(0.4f, 0.0f, 1.0f, 1.0f);
        new ColorValue(0.0f, 0.0f, 0.2f, 1.0f);
        new ColorValue(0.0f, 0.0f, 1.0f, 1.0f);
        darkRed = new ColorValue(0.2f, 0.0f, 0.0f, 1.0f);
        new ColorValue(0.3f, 0.0f, 1.0f, 1.0f);
        new ColorValue(0.0f, 0.0f, 0.0f, 1.0f);
    }

    /** Color.Transparent, Color.Black and Color's stability flag (read and dropped by callers). */
    public static final long backgroundDefault = DrawScope.color(0);
    public static final long textDefault = Colors.defaultColor;
    public static final int marker = Colors.token;
}

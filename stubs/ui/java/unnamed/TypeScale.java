/*
 * Stand-in for the UI toolkit (Compose-like): Typography, the app's text styles: screen header,
 * row title, body, section label and small print. Their colours are left to the palette.
 */
package unnamed;

public final class TypeScale {
    public static final TypeScale DEFAULT = new TypeScale();

    public final TextStyle headerStyle = new TextStyle(28f, 700, DrawScope.UNSPECIFIED_COLOR);
    public final TextStyle titleStyle = new TextStyle(16f, 500, DrawScope.UNSPECIFIED_COLOR);
    public final TextStyle bodyStyle = new TextStyle(15f, 400, DrawScope.UNSPECIFIED_COLOR);
    public final TextStyle labelStyle = new TextStyle(14f, 600, DrawScope.UNSPECIFIED_COLOR);
    public final TextStyle smallStyle = new TextStyle(13f, 400, DrawScope.UNSPECIFIED_COLOR);
}

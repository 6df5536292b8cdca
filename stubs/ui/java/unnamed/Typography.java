/*
 * Stand-in for the UI toolkit (Compose-like): material3 Typography, the text styles of a theme
 * (sizes and weights of the material3 type scale).
 */
package unnamed;

public final class Typography {
    public static final Typography DEFAULT = new Typography();

    public final TextStyle titleLarge = new TextStyle(22f, 400);
    public final TextStyle titleMedium = new TextStyle(16f, 500);
    public final TextStyle titleSmall = new TextStyle(14f, 500);
    public final TextStyle bodyLarge = new TextStyle(16f, 400);
    public final TextStyle bodyMedium = new TextStyle(14f, 400);
    public final TextStyle bodySmall = new TextStyle(12f, 400);
    public final TextStyle labelLarge = new TextStyle(14f, 500);
    public final TextStyle labelMedium = new TextStyle(12f, 500);
    public final TextStyle labelSmall = new TextStyle(11f, 500);
}

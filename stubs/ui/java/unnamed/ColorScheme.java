/*
 * Stand-in for the UI toolkit (Compose-like): material3 ColorScheme, the colours of a theme as
 * Compose colour longs (DrawScope.color(argb)). "on" colours are for content drawn over the colour
 * they are named after.
 */
package unnamed;

public final class ColorScheme {
    public final long primary;
    public final long onPrimary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long surfaceContainer;
    public final long outline;
    public final long error;
    public final long onError;

    public ColorScheme(long primary, long onPrimary, long secondaryContainer, long onSecondaryContainer,
            long background, long onBackground, long surface, long onSurface, long surfaceVariant,
            long onSurfaceVariant, long surfaceContainer, long outline, long error, long onError) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.surfaceContainer = surfaceContainer;
        this.outline = outline;
        this.error = error;
        this.onError = onError;
    }

    /** material3's baseline light scheme. */
    public static ColorScheme light() {
        return new ColorScheme(DrawScope.color(0xFF6750A4), DrawScope.color(0xFFFFFFFF),
                DrawScope.color(0xFFE8DEF8), DrawScope.color(0xFF1D192B),
                DrawScope.color(0xFFFFFBFE), DrawScope.color(0xFF1C1B1F),
                DrawScope.color(0xFFFFFBFE), DrawScope.color(0xFF1C1B1F),
                DrawScope.color(0xFFE7E0EC), DrawScope.color(0xFF49454F),
                DrawScope.color(0xFFF3EDF7), DrawScope.color(0xFF79747E),
                DrawScope.color(0xFFB3261E), DrawScope.color(0xFFFFFFFF));
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): the colour scheme (Compose colour longs): a light
 * scheme with dark text on light surfaces, a blue primary for buttons and grey for disabled ones.
 */
package unnamed;

public final class Palette {
    public static final Palette LIGHT = new Palette();

    public final long background = DrawScope.color(0xFFF4F5F8);
    public final long surface = DrawScope.color(0xFFFFFFFF);
    public final long text = DrawScope.color(0xFF1B1B1F);
    public final long mutedColor = DrawScope.color(0xFF5E6166);
    public final long primary = DrawScope.color(0xFF1F5FAD);
    public final long onPrimary = DrawScope.color(0xFFFFFFFF);
    public final long disabledContainer = DrawScope.color(0xFFE1E3E8);
    public final long disabledContent = DrawScope.color(0xFF8A8D93);
    public final long outline = DrawScope.color(0xFFC4C7CE);
    public final long error = DrawScope.color(0xFFB3261E);
    public final long success = DrawScope.color(0xFF2E7D32);
    public final long warning = DrawScope.color(0xFFB26A00);
}

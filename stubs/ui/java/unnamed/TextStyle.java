/*
 * Stand-in for the UI toolkit (Compose-like): TextStyle: font size in sp, font weight (100..900) and
 * colour (a Compose colour long; Unspecified leaves the colour to the caller or the theme).
 */
package unnamed;

public final class TextStyle {
    public final float fontSize;
    public final int fontWeight;
    public final long color;

    public TextStyle(float fontSize, int fontWeight) {
        this(fontSize, fontWeight, DrawScope.UNSPECIFIED_COLOR);
    }

    public TextStyle(float fontSize, int fontWeight, long color) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.color = color;
    }
}

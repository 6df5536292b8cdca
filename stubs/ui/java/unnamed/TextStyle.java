/*
 * Stand-in for the UI toolkit (Compose-like): a text style: font size in sp and font weight
 * (100..900). A TextLeaf is built from it with the colour to draw in.
 */
package unnamed;

public final class TextStyle {
    public final float fontSize;
    public final int fontWeight;

    public TextStyle(float fontSize, int fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}

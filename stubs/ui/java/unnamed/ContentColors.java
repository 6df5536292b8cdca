/*
 * Stand-in for the UI toolkit (Compose-like): the typography read through TypographyTokens.key, under
 * the name the screens cast it to; labelStyle is the style of a progress line.
 */
package unnamed;

public class ContentColors {
    public final TextStyle labelStyle = TypeScale.DEFAULT.titleStyle;
}

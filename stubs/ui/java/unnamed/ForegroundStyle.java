/*
 * Stand-in for the UI toolkit (Compose-like): TextForegroundStyle, what text is coloured with: a
 * colour (SolidForeground), a shader brush and its alpha (BrushForeground), or nothing given
 * (UnspecifiedForeground).
 */
package unnamed;

public interface ForegroundStyle {
    long color();

    Brush brush();

    float alpha();
}

/*
 * Stand-in for the UI toolkit (Compose-like): Text in its 16-argument form (text, modifier, color,
 * fontSize, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style,
 * composer, changed, changed1, defaults). The text is drawn in the style (the body style when
 * null); color wins over the style's colour when specified; maxLines 0 means no limit.
 */
package unnamed;

public final class TextViews {
    private TextViews() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, GroupComposer composer,
            int changed, int changed1, int defaults) {
        Widgets.text(composer, text, modifier, style, color, maxLines);
    }
}

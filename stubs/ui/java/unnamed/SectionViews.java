/*
 * Stand-in for the UI toolkit (Compose-like): the screen-level widgets of the app's lists: the
 * screen header, a section (a label over a rounded card that holds the content, and a footer
 * under it) and a message text.
 */
package unnamed;

public final class SectionViews {
    private static final int HEADER_KEY = 0x5801;
    private static final int SECTION_KEY = 0x5802;
    private static final int TITLE_KEY = 0x5803;
    private static final int SUBTITLE_KEY = 0x5804;
    private static final int FOOTER_KEY = 0x5805;
    private static final int MESSAGE_KEY = 0x5806;

    private SectionViews() {
    }

    /** The screen's title in the header style (the other parameters are defaulted by the callers). */
    public static void header(String title, Object subtitle, boolean unused, Object actions, GroupComposer composer, int changed, int defaults) {
        composer.startGroup(HEADER_KEY);
        Widgets.text(composer, title, Modifier.padding(EmptyModifier.INSTANCE, 16f, 20f, 16f, 8f),
                Widgets.typeScale(composer).headerStyle, Widgets.palette(composer).text, 0);
        composer.endGroup(false);
    }

    /**
     * A section: the title (when given) in the primary colour, the subtitle (when given), a
     * full-width rounded card with the content, and the footer (when given) in small muted text.
     */
    public static void section(String title, String subtitle, String footer, Object content, GroupComposer composer, int changed, int defaults) {
        composer.startGroup(SECTION_KEY);
        Palette palette = Widgets.palette(composer);
        TypeScale type = Widgets.typeScale(composer);
        Modifier outer = Modifier.padding(Modifier.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 16f, 10f, 16f, 4f);
        Widgets.openColumn(composer, outer, Arrangement.spacedBy(6f), Alignment.Start);
        composer.startGroup(TITLE_KEY);
        if (title != null) {
            Widgets.text(composer, title, Modifier.padding(EmptyModifier.INSTANCE, 4f, 0f), type.labelStyle, palette.primary, 0);
        }
        composer.endGroup(false);
        composer.startGroup(SUBTITLE_KEY);
        if (subtitle != null) {
            Widgets.text(composer, subtitle, Modifier.padding(EmptyModifier.INSTANCE, 4f, 0f), type.smallStyle, palette.mutedColor, 0);
        }
        composer.endGroup(false);
        Modifier card = Modifier.padding(Modifier.background(Modifier.fillMaxWidth(EmptyModifier.INSTANCE, 1f), palette.surface,
                new RoundedCornerShape(12f, false)), 0f, 4f);
        Widgets.openColumn(composer, card, Arrangement.Top, Alignment.Start);
        Widgets.content(content, composer);
        composer.endGroup(true);
        composer.startGroup(FOOTER_KEY);
        if (footer != null) {
            Widgets.text(composer, footer, Modifier.padding(EmptyModifier.INSTANCE, 4f, 0f), type.smallStyle, palette.mutedColor, 0);
        }
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** A message in the style (its colour, else the palette's text colour). */
    public static void messageText(String message, TextStyle style, Modifier modifier, GroupComposer composer, int changed, int defaults) {
        composer.startGroup(MESSAGE_KEY);
        Widgets.text(composer, message, modifier, style, DrawScope.UNSPECIFIED_COLOR, 0);
        composer.endGroup(false);
    }
}

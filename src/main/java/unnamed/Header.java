/*
 * A section header of a settings screen: the title in the label style, in the given colour or the
 * muted colour when none is given (0).
 */
package unnamed;

public final class Header {
    private static final int HEADER_KEY = 0x5A01;

    private Header() {
    }

    public static void header(String title, Modifier modifier, long color, GroupComposer composer, int changed, int defaults) {
        composer.startGroup(HEADER_KEY);
        Palette palette = Widgets.palette(composer);
        TypeScale type = Widgets.typeScale(composer);
        Widgets.text(composer, title, modifier, type.labelStyle, color != 0L ? color : palette.mutedColor, 1);
        composer.endGroup(false);
    }
}

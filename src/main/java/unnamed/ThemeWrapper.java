/*
 * The app's theme: the light palette (dark text on a light background) and the type scale. wrap
 * composes content inside it; defaultLocal is the local its palette is read from.
 */
package unnamed;

public abstract class ThemeWrapper {
    public static final LocalValue defaultLocal = ThemeValues.localPalette;

    public static void wrap(ComposeFunction2 content, GroupComposer composer, int changed) {
        composer.startProviders(ThemeValues.localPalette.provides(Palette.LIGHT), TypeLocals.typeScale.provides(TypeScale.DEFAULT));
        content.invoke(composer, 0);
        composer.endProviders();
    }
}

/*
 * The app's theme: a light material theme (baseline light colours, dark text on a near-white
 * background) with the default type scale. wrap composes content inside it; defaultLocal is the
 * local its colour scheme is read from.
 */
package unnamed;

public abstract class ThemeWrapper {
    public static final LocalValue defaultLocal = MaterialTheme.LocalColorScheme;
    public static final ColorScheme colors = ColorScheme.light();

    public static void wrap(ComposeFunction2 content, GroupComposer composer, int changed) {
        MaterialTheme.provide(colors, Typography.DEFAULT, content, composer);
    }
}

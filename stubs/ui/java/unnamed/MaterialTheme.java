/*
 * Stand-in for the UI toolkit (Compose-like): MaterialTheme, the theme locals the widgets read (the
 * colour scheme, the typography and the colour of content drawn over the background) and the
 * composable that provides them to its content.
 */
package unnamed;

public final class MaterialTheme {
    public static final LocalValue LocalColorScheme = new LocalValue(ColorScheme::light);
    public static final LocalValue LocalTypography = new LocalValue(() -> Typography.DEFAULT);
    public static final LocalValue LocalContentColor = new LocalValue(() -> DrawScope.color(0xFF000000));

    private MaterialTheme() {
    }

    /** Composes content with the colour scheme and typography; content colour is the scheme's onBackground. */
    public static void provide(ColorScheme colors, Typography typography, ComposeFunction2 content, GroupComposer composer) {
        composer.startProviders(LocalColorScheme.provides(colors), LocalTypography.provides(typography),
                LocalContentColor.provides(colors.onBackground));
        content.invoke(composer, 0);
        composer.endProviders();
    }

    public static ColorScheme colorScheme(GroupComposer composer) {
        return (ColorScheme) composer.consume(LocalColorScheme);
    }

    public static Typography typography(GroupComposer composer) {
        return (Typography) composer.consume(LocalTypography);
    }
}

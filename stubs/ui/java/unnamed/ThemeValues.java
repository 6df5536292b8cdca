/*
 * Stand-in for the UI toolkit (Compose-like): theme values: the horizontal padding of screen
 * content in dp and the local holding the colour scheme (the light scheme unless provided).
 */
package unnamed;

public final class ThemeValues {
    public static final float horizontalPadding = 16f;
    public static final LocalValue localPalette = new LocalValue(() -> Palette.LIGHT);

    private ThemeValues() {
    }
}

/*
 * The app's cached search icon (Outlined.Search), built on first use by the screen that shows it.
 */
package unnamed;

public final class SerialKindType {
    public static ImageVector searchIcon;

    private SerialKindType() {
    }
}

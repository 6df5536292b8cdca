/*
 * Stand-in for the UI toolkit (Compose-like): colour constants of the icon set (iconFill: the black
 * every material icon path is filled with; the icon's tint replaces it when drawn).
 */
package unnamed;

public final class ColorConstants {
    public static final long iconFill = DrawScope.color(0xFF000000);

    private ColorConstants() {
    }
}

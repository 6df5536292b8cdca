/*
 * The settings block of the connected camera screen; nothing in the app shows what it holds, so it
 * composes an empty group.
 */
package unnamed;

public final class SettingsViews {
    private SettingsViews() {
    }

    public static void settingsBlock(int changed, GroupComposer composer) {
        composer.startGroup(-1540001);
        composer.endGroup(false);
    }
}

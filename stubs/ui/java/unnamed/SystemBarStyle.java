/*
 * Stand-in for AndroidX activity: SystemBarStyle, how edge-to-edge colours one system bar: its scrim on
 * light and on dark backgrounds, its night mode (kept as scrim; 0 = automatic, where the bar is left
 * transparent and the system keeps its contrast) and the test that tells from the resources whether
 * the bar is dark.
 */
package unnamed;

import android.content.res.Resources;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int scrim;
    public final ComposeFunction1 detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, int nightMode, ComposeFunction1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.scrim = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) {
        return (Boolean) detectDarkMode.invoke(resources);
    }

    /** The bar colour: transparent in automatic night mode, else the scrim for a dark or light bar. */
    public int colorFor(boolean dark) {
        if (scrim == 0) {
            return 0;
        }
        return dark ? darkScrim : lightScrim;
    }
}

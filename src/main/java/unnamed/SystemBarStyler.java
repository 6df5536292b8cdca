/*
 * Applies edge-to-edge system bar styling to a window. Each bar's color comes from its SystemBarStyle
 * for that bar's dark-content flag, and the light-bar appearance is set to the opposite of that
 * flag.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class SystemBarStyler extends BaseSystemBarStyle {
    @Override
    public void applySystemBarStyles(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDarkContent, boolean navigationBarDarkContent) {
        statusBarStyle.getClass();
        navigationBarStyle.getClass();

        window.setDecorFitsSystemWindows(false);

        window.setStatusBarColor(statusBarStyle.colorFor(statusBarDarkContent));

        window.setNavigationBarColor(navigationBarStyle.colorFor(navigationBarDarkContent));

        window.setStatusBarContrastEnforced(false);
        // Navigation bar contrast is enforced only when the style's scrim is 0, while status bar
        // contrast is always turned off.
        window.setNavigationBarContrastEnforced(navigationBarStyle.scrim == 0);

        BarAppearanceController controller = new BarAppearanceController(window, view);
        controller.setLightStatusBars(!statusBarDarkContent);
        controller.setLightNavigationBars(!navigationBarDarkContent);
    }
}

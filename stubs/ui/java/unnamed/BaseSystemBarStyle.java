/*
 * Stand-in for AndroidX activity: the edge-to-edge implementation base (EdgeToEdgeImpl).
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseSystemBarStyle {
    public abstract void applySystemBarStyles(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDarkContent, boolean navigationBarDarkContent);

    /** Lets the content reach into display cutouts on every edge. */
    public void adjustLayoutInDisplayCutoutMode(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}

/*
 * Static helpers shared across the app.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class OutlineUtils {
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /**
     * Lays the activity's window out edge to edge, behind transparent or scrimmed system bars: each
     * style decides from the resources whether its bar is dark, and the bars get their colours and
     * light/dark icons from that.
     */
    public static void apply(android.app.Activity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        android.view.View view = activity.getWindow().getDecorView();
        boolean statusBarIsDark = statusBarStyle.isDark(view.getResources());
        boolean navigationBarIsDark = navigationBarStyle.isDark(view.getResources());
        SystemBarStyler styler = new SystemBarStyler() {
        };
        styler.applySystemBarStyles(statusBarStyle, navigationBarStyle, activity.getWindow(), view, statusBarIsDark, navigationBarIsDark);
        styler.adjustLayoutInDisplayCutoutMode(activity.getWindow());
    }
}

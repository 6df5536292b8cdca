/*
 * The app's menu entry composable: its label, and the version label under it while expanded.
 */
package unnamed;

public final class Dispatch {
    private static final int KEY = 224695;

    private Dispatch() {
    }

    public static void run(ClickHandler onClick, Token onDismiss, Token onExpandToggle, Token label, Token versionLabel, boolean expanded,
            Composer composer, int changed) {
        composer.startGroup(KEY);
        Widgets.text(composer, label.text, null, null, DrawScope.UNSPECIFIED_COLOR, 1);
        if (expanded) {
            Widgets.text(composer, versionLabel.text, null, null, DrawScope.UNSPECIFIED_COLOR, 1);
        }
        composer.endGroup(false);
    }
}

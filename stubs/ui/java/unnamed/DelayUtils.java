/*
 * Stand-in for the UI toolkit (Compose-like): key event helpers: the event type (1 unknown, 2 key down, 3 key up).
 */
package unnamed;

import android.view.KeyEvent;

public final class DelayUtils {
    private DelayUtils() {
    }

    public static int eventType(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN ? 2 : event.getAction() == KeyEvent.ACTION_UP ? 3 : 1;
    }

    // ---- composable lambdas (ComposeStateLambda) ----

    public static ComposableLambda composableLambda(int key, Object block, GroupComposer composer) {
        return CoroutineScopes.composableLambda(key, block, composer);
    }
}

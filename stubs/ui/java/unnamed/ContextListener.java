/*
 * Stand-in for AndroidX activity: the lifecycle observers ComponentActivity adds to its own lifecycle.
 * Kind 0 cancels the window's pending input events when the activity stops; kind 1, when it is
 * destroyed, forgets the activity as the available context and clears the view models unless the
 * activity is only being recreated for a configuration change.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class ContextListener implements LifecycleEventObserver {
    public final byte kind;
    public HostActivity activity;

    public ContextListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Event event) {
        if (kind == 0) {
            if (event == Event.ON_STOP) {
                Window window = activity.getWindow();
                View decor = window != null ? window.peekDecorView() : null;
                if (decor != null) {
                    decor.cancelPendingInputEvents();
                }
            }
        } else if (event == Event.ON_DESTROY) {
            activity.listenerHolder.activity = null;
            if (!activity.isChangingConfigurations()) {
                activity.getViewModelStore().clear();
            }
        }
    }
}

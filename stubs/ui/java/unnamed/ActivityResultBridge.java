/*
 * Stand-in for AndroidX activity: the context-available listener that, when the activity is being
 * created, gives the result registry back what it saved before a recreation.
 */
package unnamed;

import android.os.Bundle;

public final class ActivityResultBridge {
    public HostActivity activity;

    public void onAvailable(HostActivity context) {
        Bundle saved = activity.registryHolder.inner.consumeRestoredStateForKey("android:support:activity-result");
        if (saved != null) {
            activity.activityState.restore(saved);
        }
    }
}

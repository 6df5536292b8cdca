/*
 * Stand-in for AndroidX activity: the saved-state provider that saves the activity's result registry.
 */
package unnamed;

import android.os.Bundle;

public final class ResultRegistrar {
    public final byte kind;
    public HostActivity activity;

    public ResultRegistrar(byte kind) {
        this.kind = kind;
    }

    public Bundle saveState() {
        Bundle state = new Bundle();
        activity.activityState.save(state);
        return state;
    }
}

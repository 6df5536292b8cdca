/*
 * Stand-in for AndroidX activity: OnBackPressedCallback. It takes back presses while enabled and while
 * the lifecycle it was added with is started; entries are its registrations with back dispatchers,
 * cancellables the lifecycle observations that gate them.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackPressedCallback {
    public boolean enabled;
    public final List entries = new CopyOnWriteArrayList();
    public final List cancellables = new CopyOnWriteArrayList();

    public BackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        for (Object entry : entries) {
            ((BackHandlerEntry) entry).changed();
        }
    }

    /** Takes the callback out of every dispatcher and stops watching the lifecycles. */
    public void remove() {
        for (Object entry : entries) {
            ((BackHandlerEntry) entry).remove();
        }
        for (Object cancellable : cancellables) {
            ((ObserverCancellable) cancellable).cancel();
        }
        cancellables.clear();
    }
}

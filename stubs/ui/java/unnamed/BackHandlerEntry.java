/*
 * Stand-in for AndroidX navigationevent: a callback's registration with the core back dispatcher
 * (NavigationEventDispatcher). It takes a back press while it is active (registered), enabled (its
 * lifecycle started) and its callback enabled; action is what the back press runs.
 */
package unnamed;

public final class BackHandlerEntry {
    public Runnable action;
    public boolean enabled;
    public BackPressedCallback callback;
    public boolean active;
    public NavigationEventDispatcher dispatcher;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        changed();
    }

    public boolean takesBack() {
        return active && enabled && callback.enabled;
    }

    /** Tells the dispatcher that whether this entry takes back presses may have changed. */
    public void changed() {
        if (dispatcher != null) {
            dispatcher.updateInputs();
        }
    }

    public void remove() {
        active = false;
        callback.entries.remove(this);
        if (dispatcher != null) {
            dispatcher.remove(this);
        }
    }
}

/*
 * Stand-in for AndroidX activity: the lifecycle observer of a lifecycle-bound back callback: its entry
 * takes back presses from ON_START to ON_STOP and is removed at ON_DESTROY.
 */
package unnamed;

public final class LifecycleEntryObserver implements LifecycleEventObserver {
    public final byte kind;
    public BackHandlerEntry entry;
    public LifecycleTracker lifecycle;

    public LifecycleEntryObserver(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Event event) {
        if (event == Event.ON_START) {
            entry.setEnabled(true);
        } else if (event == Event.ON_STOP) {
            entry.setEnabled(false);
        } else if (event == Event.ON_DESTROY) {
            entry.remove();
            lifecycle.removeObserver(this);
        }
    }
}

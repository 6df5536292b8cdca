/*
 * Stand-in for AndroidX activity: the one-shot lifecycle observer of ComponentActivity that, at the
 * first event, takes the view-model store kept over a configuration change (or makes one) and then
 * removes itself.
 */
package unnamed;

public final class ConfigurationListener implements LifecycleEventObserver {
    public final byte kind;
    public HostActivity activity;

    public ConfigurationListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Event event) {
        activity.ensureViewModelStore();
        activity.lifecycle().removeObserver(this);
    }
}

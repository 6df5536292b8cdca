/*
 * App-wide holders: the lifecycle of the process as a whole, created with the process and started
 * while any activity is started (HostActivity moves it).
 */
package unnamed;

public final class AppGraph implements LifecycleOwner {
    public static final AppGraph instance = new AppGraph();

    public final ContextListenerRegistry registry = new ContextListenerRegistry(this, false);

    private AppGraph() {
        registry.handleEvent(Event.ON_CREATE);
    }

    @Override
    public LifecycleTracker lifecycle() {
        return registry;
    }
}

/*
 * Stand-in for AndroidX activity: the task posted to the main thread when the back dispatcher is first
 * made on another thread; it adds the BackObserver there. Kind 3 adds a composition to its lifecycle there.
 */
package unnamed;

public final class AddObserverTask implements Runnable {
    public final byte kind;
    public HostActivity owner;
    public OnBackPressedRegistrar dispatcher;

    public AddObserverTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            // Kind 3 adds the composition to the lifecycle on the main thread.
            composition.addedToLifecycle = lifecycle;
            lifecycle.addObserver(composition);
            return;
        }
        BackObserver observer = new BackObserver();
        observer.dispatcher = dispatcher;
        observer.owner = owner;
        owner.lifecycle().addObserver(observer);
    }

    public WrappedComposition composition;
    public LifecycleTracker lifecycle;
}

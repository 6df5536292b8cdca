/*
 * Stand-in for AndroidX activity: a Cancellable that stops a lifecycle observation.
 */
package unnamed;

public final class ObserverCancellable {
    public LifecycleTracker lifecycle;
    public Object observer;

    public void cancel() {
        lifecycle.removeObserver(observer);
    }
}

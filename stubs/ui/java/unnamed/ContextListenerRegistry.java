/*
 * Stand-in for AndroidX lifecycle: the lifecycle registry of an activity or of the whole process.
 */
package unnamed;

public final class ContextListenerRegistry extends LifecycleTracker {
    public ContextListenerRegistry(Object owner, boolean enforceMainThread) {
        super(owner);
    }

    public void add(Object observer) {
        addObserver(observer);
    }
}

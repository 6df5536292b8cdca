/*
 * Stand-in for AndroidX lifecycle: an observer told of each lifecycle event.
 */
package unnamed;

public interface LifecycleEventObserver {
    void onStateChanged(LifecycleOwner source, Event event);
}

/*
 * Stand-in for AndroidX lifecycle: LifecycleEventObserver under its second name, told each event as a
 * LifecycleEvent.
 */
package unnamed;

public interface StateChangeObserver {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}

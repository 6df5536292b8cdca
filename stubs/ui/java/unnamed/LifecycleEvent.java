/*
 * Stand-in for AndroidX lifecycle: Lifecycle.Event under its second name, the one StateChangeObserver
 * gets; the same constants as Event.
 */
package unnamed;

public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}

/*
 * Stand-in for AndroidX navigationevent: NavigationEventInput, a source of back events added to the
 * core dispatcher (owner) at a priority; onHasEnabledCallbacksChanged is told whether the
 * dispatcher has entries that take back presses at that priority.
 */
package unnamed;

public abstract class NavigationEventInput {
    public NavigationEventDispatcher owner;
    public int priority;

    public abstract void onHasEnabledCallbacksChanged(boolean enabled);

    public void dispatchBack() {
        owner.onBackPressed();
    }
}

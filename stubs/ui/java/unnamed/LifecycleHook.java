/*
 * Stand-in for AndroidX activity: a lifecycle observer an activity part registers on its lifecycle.
 * Nothing in the code says what it reacts to, and its lazy (MainActivity.secondLazy) is never read,
 * so it takes the events without acting on them.
 */
package unnamed;

public final class LifecycleHook implements LifecycleEventObserver {
    @Override
    public void onStateChanged(LifecycleOwner source, Event event) {
    }
}

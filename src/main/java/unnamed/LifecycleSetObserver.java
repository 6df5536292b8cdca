/*
 * Keeps element in the observer set while the lifecycle is started: it is added on ON_START and
 * removed on ON_STOP.
 */
package unnamed;

public final class LifecycleSetObserver implements LifecycleEventObserver {
    public ObserverSet observers;
    public ObservedElement element;
    public boolean observeStart;

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        boolean observe = this.observeStart;
        ObserverSet set = this.observers;
        ObservedElement obj1 = this.element;
        // With observeStart set, any event adds the element, even before ON_START. An ON_STOP
        // still removes it right after.
        if (observe && !set.contains(obj1)) {
            set.add(obj1);
        }

        if (event == Event.ON_START && !set.contains(obj1)) {
            set.add(obj1);
        }

        if (event == Event.ON_STOP) {
            set.remove(obj1);
        }
    }
}

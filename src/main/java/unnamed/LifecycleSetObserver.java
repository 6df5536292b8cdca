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
        ObservedElement element = this.element;
        // With observeStart set, any event but ON_PAUSE and ON_DESTROY adds the element, even
        // before ON_START, so a stopped lifecycle does not take it back. An ON_STOP still removes
        // it right after.
        if (observe && event != Event.ON_PAUSE && event != Event.ON_DESTROY && !set.contains(element)) {
            set.add(element);
        }

        if (event == Event.ON_START && !set.contains(element)) {
            set.add(element);
        }

        if (event == Event.ON_STOP) {
            set.remove(element);
        }
    }
}

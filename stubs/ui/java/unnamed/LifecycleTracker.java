/*
 * Stand-in for AndroidX lifecycle: a lifecycle (Lifecycle/LifecycleRegistry): its current state and its
 * observers, which get each event as the state moves and, when added, the events that lead up to the
 * current state. Observers are LifecycleEventObservers or StateChangeObservers; the latter get the
 * same event as a LifecycleEvent.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleTracker {
    public final Object owner;
    public volatile LifecycleStage state = LifecycleStage.INITIALIZED;
    private final CopyOnWriteArrayList<Object> observers = new CopyOnWriteArrayList<>();

    public LifecycleTracker(Object owner) {
        this.owner = owner;
    }

    public void addObserver(Object observer) {
        if (!(observer instanceof LifecycleEventObserver) && !(observer instanceof StateChangeObserver)) {
            throw new IllegalArgumentException(observer + " is not a lifecycle observer");
        }
        observers.add(observer);
        if (state.compareTo(LifecycleStage.CREATED) >= 0) {
            dispatch(observer, Event.ON_CREATE);
        }
        if (state.compareTo(LifecycleStage.STARTED) >= 0) {
            dispatch(observer, Event.ON_START);
        }
        if (state == LifecycleStage.RESUMED) {
            dispatch(observer, Event.ON_RESUME);
        }
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }

    public void handleEvent(Event event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                state = LifecycleStage.CREATED;
                break;
            case ON_START:
            case ON_PAUSE:
                state = LifecycleStage.STARTED;
                break;
            case ON_RESUME:
                state = LifecycleStage.RESUMED;
                break;
            case ON_DESTROY:
                state = LifecycleStage.DESTROYED;
                break;
            default:
                break;
        }
        for (Object observer : observers) {
            // An observer removed by an earlier one during this event is not told of it.
            if (observers.contains(observer)) {
                dispatch(observer, event);
            }
        }
    }

    private void dispatch(Object observer, Event event) {
        if (observer instanceof LifecycleEventObserver) {
            LifecycleOwner source = owner instanceof LifecycleOwner ? (LifecycleOwner) owner : null;
            ((LifecycleEventObserver) observer).onStateChanged(source, event);
        } else {
            LifecycleOwner source = owner instanceof LifecycleOwner ? (LifecycleOwner) owner : null;
            ((StateChangeObserver) observer).onStateChanged(source, LifecycleEvent.valueOf(event.name()));
        }
    }
}

/*
 * Stand-in for AndroidX lifecycle: a lifecycle: its current state and its observers, which get each event as the state moves\n * and, when added, the events that lead up to the current state.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleTracker {
    public final Object owner;
    public volatile LifecycleStage state = LifecycleStage.INITIALIZED;
    private final CopyOnWriteArrayList<LifecycleEventObserver> observers = new CopyOnWriteArrayList<>();

    public LifecycleTracker(Object owner) {
        this.owner = owner;
    }

    public void addObserver(Object observer) {
        LifecycleEventObserver target = (LifecycleEventObserver) observer;
        observers.add(target);
        LifecycleOwner source = owner instanceof LifecycleOwner ? (LifecycleOwner) owner : null;
        if (state.compareTo(LifecycleStage.CREATED) >= 0) {
            target.onStateChanged(source, Event.ON_CREATE);
        }
        if (state.compareTo(LifecycleStage.STARTED) >= 0) {
            target.onStateChanged(source, Event.ON_START);
        }
        if (state == LifecycleStage.RESUMED) {
            target.onStateChanged(source, Event.ON_RESUME);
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
        LifecycleOwner source = owner instanceof LifecycleOwner ? (LifecycleOwner) owner : null;
        for (LifecycleEventObserver observer : observers) {
            observer.onStateChanged(source, event);
        }
    }
}

// Stand-in for the UI toolkit (Compose-like): the dispatcher an EventDelegate forwards events to; nothing listens to it here.
package unnamed;

public final class Dispatcher {
    public void dispatch(EventSource source, EventCategory category, EventPayload payload, EventScope scope) {
    }
}

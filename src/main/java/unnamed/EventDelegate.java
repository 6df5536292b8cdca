/*
 * Forwards each event's source, category, payload and scope unchanged to its own Dispatcher
 * instance.
 */
package unnamed;

public final class EventDelegate extends CompletableFactory {
    public final Dispatcher handler = new Dispatcher();

    public final void dispatchEvent(EventSource source, EventCategory type, EventPayload payload, EventScope scope) {
        handler.dispatch(source, type, payload, scope);
    }
}

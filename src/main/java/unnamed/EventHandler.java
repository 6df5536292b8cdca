/*
 * The suspend step that an EventHandlerContinuation frame re-enters: continueWith runs it (again)
 * with that frame.
 */
package unnamed;

public interface EventHandler {
    Object continueWith(EventHandlerContinuation continuation);
}

/*
 * Stand-in for the UI toolkit (Compose-like): the pointer-event scope of a pointer input handler
 * (AwaitPointerEventScope): awaits the next event of a pass, and holds the node, its touch padding
 * and the continuation of a waiter. It is itself the continuation of the handler's coroutine.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface InputScope extends Continuation<Object> {
    /** The next event of pass; COROUTINE_SUSPENDED while it has not come (the waiter is a Continuation). */
    Object awaitEvent(PointerEventPass pass, Object continuation);

    ViewContinuation getPendingContinuation();

    LayoutNode getNode();

    /** Extra touch padding around the node (a packed Size). */
    long extendedPadding();
}

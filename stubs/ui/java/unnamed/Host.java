/*
 * Stand-in for the UI toolkit (Compose-like): the text selection host: waits until it is ready,
 * gives the current selection (text, range) and its input session.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class Host {
    public Session session;

    /** Resumes continuation (a Continuation) when the host is ready; COROUTINE_SUSPENDED while it is not. */
    public abstract Object awaitReady(Object continuation);

    /** The selected text and its range (a Timing), or null. */
    public abstract ObjectPair currentSelection();

    public static final class Session {
        public CoroutineContext context;
        /** The selection (range, text) last handed to the session. */
        public ObjectPair selection;
    }
}

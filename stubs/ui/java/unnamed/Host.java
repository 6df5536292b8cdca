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

    /** The text field this host selects in, and its offset mapping. */
    public Cursor2 cursor;
    public Mapper mapper;

    /** Updates the floating toolbar after the selection moved. */
    public abstract void refresh();

    /** The text field's value (text and selection). */
    public abstract Cursor22 getValue();

    /** Where the start (or end) handle stands, in the text field's space. */
    public abstract long handlePosition(boolean isStart);
}

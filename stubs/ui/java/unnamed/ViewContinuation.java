/*
 * Stand-in for the UI toolkit (Compose-like): the continuation of a waiting bring-into-view request.
 */
package unnamed;

public final class ViewContinuation {
    private final kotlin.coroutines.Continuation<Object> delegate;

    public ViewContinuation(kotlin.coroutines.Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    public void resume(Object value) {
        delegate.resumeWith(value);
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): an emoji-processing session: where the character before an index starts.
 */
package unnamed;

public abstract class SessionController {
    public abstract int indexOf(CharSequence text, int index);

    public SessionLoader queue;
    public Throwable loadError;

    /** A load of the session's data failed: the session keeps the error. */
    public void onError(Throwable error) {
        loadError = error;
    }
}

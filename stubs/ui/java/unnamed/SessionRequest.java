/*
 * Stand-in for the UI toolkit (Compose-like): a request for an emoji-processing session's data, kept
 * with the task that made it.
 */
package unnamed;

public final class SessionRequest {
    public SessionTask owner;
}

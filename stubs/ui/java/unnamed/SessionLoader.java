/*
 * Stand-in for the UI toolkit (Compose-like): the loader of an emoji-processing session's data;
 * enqueue starts a load that answers the request.
 */
package unnamed;

public interface SessionLoader {
    void enqueue(SessionRequest request);
}

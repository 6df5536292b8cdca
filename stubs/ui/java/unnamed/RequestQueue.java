/*
 * Stand-in for the UI toolkit (Compose-like): the queue of waiting bring-into-view requests.
 */
package unnamed;

public final class RequestQueue {
    public ObjectVector vector = new ObjectVector();
}

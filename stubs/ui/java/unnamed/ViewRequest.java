/*
 * Stand-in for the UI toolkit (Compose-like): a waiting bring-into-view request: its current bounds and its continuation.
 */
package unnamed;

public final class ViewRequest {
    public ClickHandler currentBounds;
    public ViewContinuation continuation;
}

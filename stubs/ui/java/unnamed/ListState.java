/*
 * Stand-in for the UI toolkit (Compose-like): a lazy list's state (LazyListState); name only.
 */
package unnamed;

public final class ListState {
    public ScrollPosition scrollPosition = new ScrollPosition();
}

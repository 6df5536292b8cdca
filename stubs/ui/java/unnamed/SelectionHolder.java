/*
 * Stand-in for the UI toolkit (Compose-like): the state of a text selection: its anchors and the current selection.
 */
package unnamed;

public final class SelectionHolder {
    public final MutableValue<Object> anchors = new SnapshotMutableState<>(Lists.EMPTY);
    public final MutableValue<Object> selection = new SnapshotMutableState<>(null);
}

/*
 * Stand-in for the UI toolkit (Compose-like): the input of a text layout as a layout callback
 * reads it: state.result holds the latest result (a LayoutOutput). Nothing in the app lays out
 * text through one.
 */
package unnamed;

public final class LayoutInput {
    public final State state = new State();

    public static final class State {
        public final MutableValue<Object> result = new SnapshotMutableState<>(null);
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): a text field's scroll position as its saver reads
 * it: the offset and the orientation (a Target). No text field here scrolls by one.
 */
package unnamed;

public class ScrollLayoutState {
    public final MutableFloat position = new MutableFloat(0f);
    public final MutableValue<Object> orientation = new SnapshotMutableState<>(Target.Vertical);
}

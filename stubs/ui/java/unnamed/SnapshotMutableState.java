/*
 * Stand-in for the UI toolkit (Compose-like): an observable value cell of a composition. Reading gives the last value written.
 */
package unnamed;

public class SnapshotMutableState<T> implements MutableValue<T> {
    private T value;

    public SnapshotMutableState(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        this.value = value;
    }
}

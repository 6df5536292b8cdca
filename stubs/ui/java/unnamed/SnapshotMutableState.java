/*
 * Stand-in for the UI toolkit (Compose-like): an observable value cell of a composition. Reading
 * gives the last value written; writing a value that is not equal to the current one schedules a
 * recomposition of every host on the main looper. It may be written from any thread.
 */
package unnamed;

import java.util.Objects;

public class SnapshotMutableState<T> implements MutableValue<T> {
    private volatile T value;

    public SnapshotMutableState(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            Recomposer.invalidateAll();
        }
    }

    /**
     * Writes a value without scheduling a recomposition, for a state that composition writes but
     * does not read (rememberUpdatedState: only effects and callbacks read it later).
     */
    void update(T value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}

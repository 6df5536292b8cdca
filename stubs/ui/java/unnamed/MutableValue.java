/*
 * Stand-in for the UI toolkit (Compose-like): a readable and writable state value.
 */
package unnamed;

public interface MutableValue<T> extends StateValue {
    @Override
    T getValue();

    void setValue(T value);
}

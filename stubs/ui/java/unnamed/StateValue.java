/*
 * Stand-in for the UI toolkit (Compose-like): State, a value that composition reads; MutableValue is the writable one.
 */
package unnamed;

public interface StateValue {
    Object getValue();
}

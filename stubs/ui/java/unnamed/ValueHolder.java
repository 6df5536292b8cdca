/*
 * Stand-in for the UI toolkit (Compose-like): a readable state value (State).
 */
package unnamed;

public interface ValueHolder {
    Object getValue();
}

/*
 * Stand-in for the UI toolkit (Compose-like): SemanticsPropertyReceiver, what a semantics block
 * sets accessibility properties on (set(key, value)).
 */
package unnamed;

public interface PropertyReceiver {
    void set(Object key, Object value);
}

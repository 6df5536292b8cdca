/*
 * Stand-in for the UI toolkit (Compose-like): SemanticsPropertyReceiver, what semantics properties
 * are set on (set(key, value)); PropertyReceiver is its other name.
 */
package unnamed;

public interface SemanticsReceiver {
    void set(Object key, Object value);
}

/*
 * Stand-in for the UI toolkit (Compose-like): an entry of the accessibility bridge's node table:
 * the semantics node (AccessibilityNode, null once it left the screen), whose config maps semantics
 * keys to values.
 */
package unnamed;

import java.util.HashMap;

public final class NodeEntry {
    public AccessibilityNode node;

    public NodeEntry(AccessibilityNode node) {
        this.node = node;
    }

    /** The key/value pairs of a configuration. */
    public static final class Entries {
        private final HashMap<Object, Object> values = new HashMap<>();

        public Object valueFor(Object key) {
            return values.get(key);
        }

        public Object get(Object key) {
            return values.get(key);
        }

        public void put(Object key, Object value) {
            values.put(key, value);
        }
    }
}

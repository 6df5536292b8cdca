/*
 * Stand-in for the UI toolkit (Compose-like): the accessibility delegate of a host view, whose node
 * table maps virtual node ids to NodeEntry objects.
 */
package unnamed;

import android.util.SparseArray;

public class AccessibilityBridge extends AccessibilityDelegate {
    private final Nodes nodes = new Nodes();

    public Nodes currentNodes() {
        return nodes;
    }

    /** Node entries by virtual id. */
    public static final class Nodes {
        private final SparseArray<Object> entries = new SparseArray<>();

        public Object lookup(int id) {
            return entries.get(id);
        }

        public void put(int id, NodeEntry entry) {
            entries.put(id, entry);
        }
    }
}

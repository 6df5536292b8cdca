// Stand-in for the UI toolkit (Compose-like): MutableVector of nodes, the items array and how many of it are used.
package unnamed;

import java.util.Arrays;

public final class NodeStack {
    public Node[] items;
    public int size;

    public NodeStack(Node[] items) {
        this.items = items;
    }

    public void add(Node node) {
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(16, size * 2));
        }
        items[size++] = node;
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}

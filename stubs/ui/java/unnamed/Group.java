/*
 * Stand-in for the UI toolkit (Compose-like): one group of the composition tree. A group keeps its
 * key, the values remembered in it (in call order), its child groups and, for a node group, the
 * layout node it emitted. Cursors mark how far the running composition pass has come.
 */
package unnamed;

import java.util.ArrayList;

final class Group {
    final int key;
    final boolean isNode;
    final ArrayList<Object> slots = new ArrayList<>();
    final ArrayList<Group> kids = new ArrayList<>();
    LayoutNode node;
    int slotPos;
    int kidPos;
    /** True from creation until the end of the pass that created it. */
    boolean inserted = true;

    Group(int key, boolean isNode) {
        this.key = key;
        this.isNode = isNode;
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): a slot table writer (SlotWriter); name only: it moves between group indices.
 */
package unnamed;

public class TableWriter {
    public int currentGroup;

    public void advanceBy(int amount) {
        currentGroup += amount;
    }

    public int anchorIndex(SlotAnchor anchor) {
        return anchor.location;
    }
}

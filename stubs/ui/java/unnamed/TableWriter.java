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

    public int insertDepth;

    public void beginInsert() {
        insertDepth++;
    }

    public void endInsert() {
        insertDepth--;
    }

    /** Moves the group at index out of another table to here; this writer keeps no slots to move. */
    public void moveFrom(SlotData table, int index) {
    }

    /** One of the moves a recorded operation makes (see Operation), none here. */
    public void i() {
    }
}

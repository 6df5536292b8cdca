/*
 * Stand-in for the UI toolkit (Compose-like): a slot table (SlotTable); anchorIndex is the group index an anchor stands at.
 */
package unnamed;

public final class SlotData {
    public int anchorIndex(SlotAnchor anchor) {
        return anchor.location;
    }
}

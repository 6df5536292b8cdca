/*
 * Stand-in for the UI toolkit (Compose-like): an anchor to a group in the slot table; name only.
 */
package unnamed;

public final class SlotAnchor {
    public int location;
}

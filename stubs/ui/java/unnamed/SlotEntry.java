/*
 * Stand-in for the UI toolkit (Compose-like): one subcomposition slot of an owner.
 */
package unnamed;

public final class SlotEntry {
    public final SlotOwner owner;
    public boolean released;

    public SlotEntry(SlotOwner owner) {
        this.owner = owner;
    }
}

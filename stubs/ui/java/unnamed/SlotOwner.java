/*
 * Stand-in for the UI toolkit (Compose-like): the owner of subcomposition slots, by key.
 */
package unnamed;

public final class SlotOwner {
    public ScatterMap slots;
}

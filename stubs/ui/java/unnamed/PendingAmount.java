// Stand-in for the UI toolkit (Compose-like): an accumulated amount waiting to be handed on.
package unnamed;

public final class PendingAmount {
    public float amount;
}

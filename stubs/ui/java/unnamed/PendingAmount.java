// Stand-in for the UI toolkit (Compose-like): an accumulated amount waiting to be handed on (e).
package unnamed;

public final class PendingAmount {
    public float e;
}

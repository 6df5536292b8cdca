/*
 * Stand-in for the UI toolkit (Compose-like): a semantics action that runs its block (scroll to index, kind 0).
 */
package unnamed;

public final class ActionAdapter {
    public final byte kind;
    public Object block;

    public ActionAdapter(byte kind) {
        this.kind = kind;
    }
}

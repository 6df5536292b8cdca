/*
 * Stand-in for the UI toolkit (Compose-like): a text selection task of the given kind and the selection host it works on; name only, nothing starts one.
 */
package unnamed;

public final class TaskRecord {
    public final byte kind;
    public Host host;

    public TaskRecord(byte kind) {
        this.kind = kind;
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): a recorded change-list operation (Operation): how many
 * int and object arguments it takes, and draw, which applies it to the slot table being written.
 */
package unnamed;

public abstract class SlotOperation {
    public final int intCount;
    public final int objectCount;
    public final int flags;

    public SlotOperation(int intCount, int objectCount, int flags) {
        this.intCount = intCount;
        this.objectCount = objectCount;
        this.flags = flags;
    }

    public abstract void draw(OperationArgs args, NodeApplier applier, TableWriter writer, RememberTracker tracker, TraceContext context);
}

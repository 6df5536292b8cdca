/*
 * Stand-in for the UI toolkit (Compose-like): Snapshot, a view of composition state and the observer
 * of reads made in it; state here has no snapshots (see Snapshots).
 */
package unnamed;

public class SnapshotFrame {
    public ComposeFunction1 readObserver() {
        return null;
    }
}

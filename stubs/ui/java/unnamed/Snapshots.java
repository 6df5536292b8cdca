/*
 * Stand-in for the UI toolkit (Compose-like): the current Snapshot. State here is written directly,
 * outside any snapshot, so there is no current one (null) and entering or leaving one changes nothing.
 */
package unnamed;

public final class Snapshots {
    private Snapshots() {
    }

    public static SnapshotFrame current() {
        return null;
    }

    /** Makes frame current and returns the one it replaced. */
    public static SnapshotFrame makeCurrent(SnapshotFrame frame) {
        return null;
    }

    /** Makes previous current again after current (with the read observer) was entered. */
    public static void restore(SnapshotFrame previous, SnapshotFrame current, ComposeFunction1 readObserver) {
    }
}

/*
 * Static helpers shared across the app; writeEvent and flush pass node values to the composer.
 */
package unnamed;

public abstract class TimeoutUtils {
    public static SnapshotMutableState mutableStateOf(Object value) {
        return new SnapshotMutableState(value);
    }

    public static SnapshotStateList mutableStateList() {
        return new SnapshotStateList();
    }

    public static void writeEvent(EventType key, GroupComposer composer, int value) {
        composer.emit(key, value);
    }

    /**
     * Node values are applied as they are written, so nothing is pending.
     */
    public static void flush(GroupComposer composer) {
    }

    /**
     * The saved-state registry owner set on the view or the nearest parent that has one
     * (R.id.view_tree_saved_state_registry_owner), or null.
     */
    public static Object getSavedStateRegistryOwner(android.view.View view) {
        return ViewTreeViewModelOwners.findOwner(view, com.raldevex.shutterctrl.R.id.view_tree_saved_state_registry_owner);
    }

    // $changed helper of restart blocks: the flags pass through
    public static int mergeFlags(int flags) {
        return flags;
    }

    // ---- restart flags (LayoutCallback) ----

    /**
     * The $changed flags a restart block passes on: each parameter marked different (high bit of
     * its three) is marked the same, the others as they were (Compose's updateChangedFlags).
     */
    public static int changedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return flags & 0xC9249249 | lowBits | highBits >> 1 | lowBits << 1 & highBits;
    }

    // ---- restart flags (ParamLambda) ----

    public static int key(int flags) {
        return changedFlags(flags);
    }

    // ---- node setters (ComposeStateLambda) ----

    public static void set(EventType key, GroupComposer composer, Object value) {
        composer.emit(key, value);
    }

    /** Node values are applied as they are set, so nothing is pending. */
    public static void startUpdate(GroupComposer composer) {
    }
}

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
}

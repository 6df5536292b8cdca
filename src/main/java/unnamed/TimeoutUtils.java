/*
 * Static helpers shared across the app; writeEvent and flush pass node values to the composer.
 */
package unnamed;

public abstract class TimeoutUtils {
    public static void writeEvent(EventType key, GroupComposer composer, int value) {
        composer.emit(key, value);
    }

    /**
     * Node values are applied as they are written, so nothing is pending.
     */
    public static void flush(GroupComposer composer) {
    }
}

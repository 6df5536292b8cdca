// Stand-in for the UI toolkit (Compose-like): PointerInputChange, one pointer's state now and at the previous event; positions are offsets packed in longs.
package unnamed;

import java.util.List;

public final class PointerInputChange {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousPressed;
    public final byte type;
    public final List historical;
    public final long scrollDelta;
    public final float previousPressure;
    public final long originalPosition;
    public final long originalPreviousPosition;
    /** The change this one was copied from, or null for an original. */
    public PointerInputChange origin;

    public PointerInputChange(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime, long previousPosition,
            boolean previousPressed, byte type, List historical, long scrollDelta, float previousPressure, long originalPosition,
            long originalPreviousPosition) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.previousPressure = previousPressure;
        this.originalPosition = originalPosition;
        this.originalPreviousPosition = originalPreviousPosition;
    }

    /** Whether a gesture has already taken this change. */
    public boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }

    public List getHistorical() {
        return historical;
    }
}

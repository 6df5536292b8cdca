// Stand-in for the UI toolkit (Compose-like): HistoricalChange, a pointer sample between two events.
package unnamed;

public final class HistoricalChange {
    public final long uptime;
    public final long position;
    public final float pressure;
    public final long originalPosition;
    public final long previousPosition;

    public HistoricalChange(long uptime, long position, float pressure, long originalPosition, long previousPosition) {
        this.uptime = uptime;
        this.position = position;
        this.pressure = pressure;
        this.originalPosition = originalPosition;
        this.previousPosition = previousPosition;
    }
}

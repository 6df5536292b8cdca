/*
 * An entry of the location history: anything with a wall-clock timestamp in milliseconds, by which
 * the history is ordered and pruned.
 */
package unnamed;

public abstract class TimedEntry {
    public final long timestamp;

    protected TimedEntry(long timestamp) {
        this.timestamp = timestamp;
    }
}

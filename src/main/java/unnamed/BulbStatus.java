/*
 * Where a bulb exposure stands: seconds elapsed of the total, whether it has ended, and the error
 * that ended it (null while fine). The session's bulbStatus holds it.
 */
package unnamed;

public final class BulbStatus {
    public final int elapsed;
    public final int total;
    public final boolean done;
    public final String error;

    public BulbStatus(int elapsed, int total, boolean done, String error) {
        this.elapsed = elapsed;
        this.total = total;
        this.done = done;
        this.error = error;
    }
}

/*
 * Progress of a running bracket or focus stack: the job, shots done of total, the error that
 * stopped it (null while fine) and whether it has ended. The session's captureState holds it while
 * the job runs.
 */
package unnamed;

public final class ExposureState {
    public final ExposureMode mode;
    public final int done;
    public final int total;
    public final String error;
    public final boolean finished;

    public ExposureState(ExposureMode mode, int done, int total, String error, boolean finished) {
        this.mode = mode;
        this.done = done;
        this.total = total;
        this.error = error;
        this.finished = finished;
    }
}

/*
 * Progress of a long camera transfer. onProgress(done, total) takes byte counts (total -1 when
 * unknown) and onProgress(fraction) a fraction from 0 to 1. Kind 3 is the camera session's
 * callback: target is the app container, and the fraction goes into the command pipeline's
 * state, where the running command's progress is shown.
 */
package unnamed;

public class ProgressCallback {
    public final int kind;
    public Object target;

    public ProgressCallback(byte kind) {
        this.kind = kind;
    }

    public void onProgress(long done, long total) {
        onProgress(total > 0 ? (float) Math.min(1.0, Math.max(0.0, (double) done / total)) : -1f);
    }

    /**
     * A negative fraction means the total is not known yet.
     */
    public void onProgress(float fraction) {
        if (kind == 3) {
            PipelineWorker pipeline = ((AppContainer) target).pipeline;
            if (pipeline != null) {
                pipeline.reportProgress(fraction < 0f ? null : fraction);
            }
        }
    }
}

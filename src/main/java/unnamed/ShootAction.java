/*
 * The stop and finish buttons of a running series and the bulb's stop button, by kind: 2 stops the
 * series (its job is cancelled and its progress ends as stopped after the shots done), 3 finishes
 * it (the progress is cleared, so the group shows its settings again), 4 ends the bulb exposure
 * early (the release is let go). onEvent is the camera session.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;

public final class ShootAction implements ClickHandler {
    public final byte kind;
    public PtpCameraSession onEvent;

    public ShootAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PtpCameraSession session = onEvent;
        Job job = kind == 4 ? session.bulbJob : session.getCaptureJob();
        if (kind == 3) {
            session.captureState.setValue(null);
        } else if (job != null) {
            job.cancel(null);
            if (kind == 2) {
                job.invokeOnCompletion(cause -> {
                    ExposureState state = (ExposureState) session.captureState.getValue();
                    if (state != null && !state.finished) {
                        session.captureState.setValue(new ExposureState(state.mode, state.done, state.total, "stopped", true));
                    }
                    return Unit.INSTANCE;
                });
            }
        }
        return Unit.INSTANCE;
    }
}

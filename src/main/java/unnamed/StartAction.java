/*
 * The bulb's start button (kind 9): a bulb exposure of the saved bulb time starts on the camera
 * session (onEvent) unless one or a series is already running.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;

public final class StartAction implements ClickHandler {
    public final byte kind;
    public PtpCameraSession onEvent;
    public MutableValue settingsState;

    public StartAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PtpCameraSession session = onEvent;
        Job bulb = session.bulbJob;
        Job capture = session.getCaptureJob();
        if ((bulb == null || !bulb.isActive()) && (capture == null || !capture.isActive()) && session.getConnection() != null) {
            int seconds = ((SettingsState) settingsState.getValue()).bulbSeconds;
            session.bulbJob = CollectionArrays.launch(session.getScope(), null, new BulbTask(session, seconds), 3);
        }
        return Unit.INSTANCE;
    }
}

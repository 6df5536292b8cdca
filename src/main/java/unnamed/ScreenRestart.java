/*
 * Restart blocks of the camera screen's two states: kind 7 composes ConnectedContent and kind 8
 * DisconnectedContent again for the same state, with the force bit set.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenRestart implements ComposeFunction2 {
    public final byte kind;
    public Object state;

    public ScreenRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 7) {
            ComposeEncoderUtils.ConnectedContent((CameraConnected) state, (UiComposer) composer, 1);
        } else {
            ComposeEncoderUtils.DisconnectedContent((CameraState) state, (UiComposer) composer, 1);
        }
        return Unit.INSTANCE;
    }
}

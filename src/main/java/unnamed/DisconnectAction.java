/*
 * The camera screen's Disconnect row (kind 11): ends a running interval, tears the camera session
 * down (jobs cancelled, connection closed, camera state cleared) and shows the screen as not
 * connected. first is the context, second the session's connection state.
 */
package unnamed;

import android.content.Context;

import com.raldevex.shutterctrl.camera.IntervalService;

import kotlin.Unit;

public final class DisconnectAction implements ClickHandler {
    public final byte kind;
    public Object first;
    public Object second;

    public DisconnectAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Context context = (Context) first;
        PtpCameraSession session = ServiceLocator.from(context).camera;
        IntervalService.Companion.stop(context);
        session.teardown();
        session.connectionState.setValue(NotConnected.INSTANCE);
        return Unit.INSTANCE;
    }
}

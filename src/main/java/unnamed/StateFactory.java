/*
 * Builds session-bound objects from the session and ptpSession fields, which must be set before
 * apply runs; both kinds are DisposableEffect effects. Kind 0 turns the effect scope into a
 * SessionCallback. Any other kind launches the live-view run (CameraWorker kind 2) on the session's scope
 * and returns a SessionHandle, whose dispose stops live view: the Live view screen's effect.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class StateFactory implements ComposeFunction1 {
    public final byte kind;
    public AppContainer session;
    public PtpCameraSession ptpSession;

    public StateFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) {
        if (kind != 0) {
            EffectScope scope = (EffectScope) arg;
            AppContainer cameraSession = session;
            PtpCameraSession ptpCameraSession = ptpSession;
            scope.getClass();
            CollectionArrays.launch(cameraSession.scope, null, new CameraWorker(cameraSession, null, (byte) 2), 3);
            SessionHandle handle = new SessionHandle();
            handle.ptpSession = ptpCameraSession;
            handle.session = cameraSession;
            // The store-store fence keeps the field writes above from being reordered after the
            // handle is published to another thread.
            VarHandle.storeStoreFence();
            return handle;
        }
        EffectScope scope = (EffectScope) arg;
        scope.getClass();
        SessionCallback callback = new SessionCallback((byte) 4);
        callback.ptpSession = ptpSession;
        callback.session = session;
        VarHandle.storeStoreFence();
        return callback;
    }
}

/*
 * What StateFactory kind 0 gives its effect: the container and the camera session it was made
 * with. Nothing in the app makes a StateFactory of kind 0.
 */
package unnamed;

public final class SessionCallback {
    public final byte kind;
    public PtpCameraSession ptpSession;
    public AppContainer session;

    public SessionCallback(byte kind) {
        this.kind = kind;
    }
}

/*
 * The USB camera went away (cable pulled, camera switched off or the device reset).
 */
package unnamed;

public final class CameraDisconnectedException extends PtpException {
    public CameraDisconnectedException() {
        super("The camera is no longer attached", 0);
    }
}

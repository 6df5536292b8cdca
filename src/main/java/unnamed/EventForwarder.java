/*
 * Kind 1 is the USB state's listener: it gets every refreshed list of attached cameras and tells
 * the camera session when the USB camera it is connected to is no longer in it, which ends that
 * session as USB_DETACHED.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EventForwarder implements Function1<Object, Object> {
    public final int kind;
    public PtpCameraSession handler;

    public EventForwarder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object devices) {
        PtpCameraSession session = handler;
        String connected = session.getUsbDeviceName();
        if (connected != null) {
            for (Object entry : (List<?>) devices) {
                if (connected.equals(((UsbCamera) entry).device.getDeviceName())) {
                    return kotlin.Unit.INSTANCE;
                }
            }
            session.handleUsbDetached();
        }
        return kotlin.Unit.INSTANCE;
    }
}

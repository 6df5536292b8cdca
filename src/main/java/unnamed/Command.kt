/*
 * The answer to a USB permission request (kind 7): first is the session, second the label shown
 * while connecting, third the UsbCamera. Without permission the session shows USB_DENIED; with it,
 * UsbConnectCoroutine.connectUsb connects the session to the camera on the session's scope.
 */
package unnamed

import kotlinx.coroutines.launch

class Command(@JvmField val kind: Byte) : (Any?) -> Any? {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    override fun invoke(granted: Any?): Any? {
        val session = first as PtpCameraSession
        val label = second as String
        val camera = third as UsbCamera
        if (granted != true) {
            session.connectionState.value = Failed(label, FailReason.USB_DENIED)
            return Unit
        }
        session.scope.launch { UsbConnectCoroutine().connectUsb(this, label, session, camera) }
        return Unit
    }
}

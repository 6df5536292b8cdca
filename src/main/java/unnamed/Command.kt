/*
 * The answer to a USB permission request (kind 7): first is the session, second the label shown
 * while connecting, third the UsbCamera. Without permission the session shows USB_DENIED. With it,
 * the device's still-image interface is claimed, a PTP session opened on it and the session
 * connected; a device that cannot be opened shows USB_OPEN, a failed PTP setup USB_SETUP.
 */
package unnamed

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class Command(@JvmField val kind: Byte) : ComposeFunction1 {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    // Kind 27 (a text field's key command) carries these; no key has a command here.
    @JvmField var binding: Binding? = null
    @JvmField var input: Input? = null
    @JvmField var result: Flag? = null

    override fun apply(state: Any?): Any? = invoke(state)

    override fun invoke(granted: Any?): Any? = when (kind) {
        29.toByte() -> options(granted as ListScope)
        27.toByte() -> Unit
        else -> usbPermission(granted)
    }

    /**
     * Kind 29, an option picker's list: first the option texts, second the selected one, third
     * the listener; one row per option, the selected one marked, a tap hands the option to the
     * listener.
     */
    private fun options(scope: ListScope) {
        val listener = third as (Any?) -> Any?
        for (option in first as List<*>) {
            scope.item(object : ComposeFunction1 {
                override fun invoke(composer: Any?): Any? {
                    val choose = object : NoArgFunction {
                        override fun invoke(): Any? = listener(option)
                    }
                    SettingsItem.entry(option.toString(), null, null, 0L, 0L, false, if (option == second) "\u2713" else null,
                        choose, null, composer as GroupComposer, 0, 0)
                    return Unit
                }
            })
        }
    }

    private fun usbPermission(granted: Any?): Any? {
        val session = first as PtpCameraSession
        val label = second as String
        val camera = third as UsbCamera
        if (granted != true) {
            session.connectionState.value = Failed(label, FailReason.USB_DENIED)
            return Unit
        }
        session.scope.launch {
            try {
                // The session is opened even if the screen goes away meanwhile, so the device is
                // never left claimed without the session holding it.
                val opened = withContext(Dispatchers.IO + NonCancellable) {
                    val channel = open(session.usb.usbManager!!, camera.device)
                    session.usbDeviceName = camera.device.deviceName
                    try {
                        channel to session.openUsbSession(channel)
                    } catch (e: Exception) {
                        channel.close()
                        throw e
                    }
                }
                session.onConnected(opened.first, opened.second.first, label)
            } catch (e: CancellationException) {
                if (session.connectionState.value is Connecting) session.connectionState.value = NotConnected
                throw e
            } catch (e: ConnectionSetupException) {
                session.usbDeviceName = null
                session.connectionState.value = Failed(label, FailReason.USB_SETUP, e.message ?: "", step = e.step)
            } catch (e: IOException) {
                session.usbDeviceName = null
                session.connectionState.value = Failed(label, FailReason.USB_OPEN, e.message ?: "")
            } catch (e: PtpException) {
                session.usbDeviceName = null
                session.connectionState.value = Failed(label, FailReason.USB_SETUP, e.message ?: "")
            }
        }
        return Unit
    }

    /** Claims the device's still-image interface and wraps its bulk endpoints in a PtpChannel. */
    private fun open(manager: UsbManager, device: UsbDevice): PtpChannel {
        val usbInterface = (0 until device.interfaceCount).map { device.getInterface(it) }
            .firstOrNull { it.interfaceClass == UsbConstants.USB_CLASS_STILL_IMAGE }
            ?: if (device.interfaceCount > 0) device.getInterface(0) else throw IOException("No interface on " + device.deviceName)
        val connection = manager.openDevice(device) ?: throw IOException("Cannot open " + device.deviceName)
        if (!connection.claimInterface(usbInterface, true)) {
            connection.close()
            throw IOException("Cannot claim the interface of " + device.deviceName)
        }
        val bulk = UsbBulkDevice()
        bulk.connection = connection
        bulk.device = device
        bulk.usbInterface = usbInterface
        bulk.usbManager = manager
        bulk.lock = Any()
        for (i in 0 until usbInterface.endpointCount) {
            val endpoint = usbInterface.getEndpoint(i)
            when {
                endpoint.type == UsbConstants.USB_ENDPOINT_XFER_BULK && endpoint.direction == UsbConstants.USB_DIR_IN -> bulk.bulkInEndpoint = endpoint
                endpoint.type == UsbConstants.USB_ENDPOINT_XFER_BULK -> bulk.bulkOutEndpoint = endpoint
                endpoint.type == UsbConstants.USB_ENDPOINT_XFER_INT -> bulk.interruptEndpoint = endpoint
            }
        }
        val bulkIn = bulk.bulkInEndpoint
        if (bulkIn == null || bulk.bulkOutEndpoint == null) {
            connection.releaseInterface(usbInterface)
            connection.close()
            throw IOException("No bulk endpoints on " + device.deviceName)
        }
        // PtpChannel reads vendorId as the bulk packet size.
        bulk.vendorId = bulkIn.maxPacketSize
        bulk.productId = device.productId
        return PtpChannel(bulk, device.deviceName)
    }
}

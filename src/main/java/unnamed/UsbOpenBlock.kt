/*
 * The IO part of a USB connect: claims the device's still-image interface, wraps its bulk
 * endpoints in a PtpChannel (stored in port for the failure report), starts the channel and runs
 * the session's USB setup. The result holds the channel, the DeviceInfo and the first GetEvent
 * data; a failure carries the step it happened in (OPEN_USB, USB_START or a setup step).
 */
package unnamed

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import java.io.IOException

class UsbOpenBlock(
    private val controller: PtpCameraSession,
    private val target: UsbCamera,
    private val serial: Ref.ObjectRef<String>,
    private val port: Ref.ObjectRef<PtpChannel?>,
    completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Result<Triple<PtpChannel, DeviceInfo, ByteArray?>> {

    override suspend fun invoke(scope: CoroutineScope): Result<Triple<PtpChannel, DeviceInfo, ByteArray?>> = runCatching {
        val channel = try {
            open(controller.usb.usbManager ?: throw IOException("No USB manager"), target.device)
        } catch (e: Exception) {
            throw ConnectionSetupException(PtpStep.OPEN_USB, e.message ?: e.javaClass.simpleName, cause = e)
        }
        port.element = channel
        // The report names the opened device and its endpoints along with the serial.
        serial.element = channel.device.describe() + if (serial.element.isNullOrEmpty()) "" else ", serial " + serial.element
        try {
            channel.startUp()
        } catch (e: Exception) {
            channel.setListener(null)
            channel.close()
            throw ConnectionSetupException(PtpStep.USB_START, e.message ?: e.javaClass.simpleName, cause = e)
        }
        val (deviceInfo, firstEvents) = controller.openUsbSession(channel)
        Triple(channel, deviceInfo, firstEvents)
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
        // PtpChannel sizes its buffers and transfers by the bulk packet size.
        bulk.maxPacketSize = bulkIn.maxPacketSize
        bulk.productId = device.productId
        return PtpChannel(bulk, device.deviceName)
    }
}

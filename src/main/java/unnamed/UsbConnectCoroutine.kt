/*
 * Connects to a USB camera as a suspend function: connectUsb reads the device serial, opens the
 * port on the IO dispatcher, and then either attaches the port with any parsed header data or
 * turns the failure into a Failed status.
 */
package unnamed

import android.hardware.usb.UsbDevice
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class UsbConnectCoroutine {

    suspend fun connectUsb(
        scope: CoroutineScope,
        deviceKey: String,
        controller: PtpCameraSession,
        target: UsbCamera
    ) {
        val device: UsbDevice = target.device
        // These holders are shared between the IO open block and the failure handler below, so the
        // failure handler can read the port's history and the serial.
        val openedPort = Ref.ObjectRef<PtpChannel?>()
        val serial = Ref.ObjectRef<String>()
        // If the serial lookup throws, an empty string is used.
        serial.element = runCatching { UsbIdentity.serialOf(device) }.getOrDefault("")
        val result = withContext(Dispatchers.IO, UsbOpenBlock(controller, target, serial, openedPort, null, 2))
        result.onSuccess { (port, config, header) ->
            if (!controller.usb.isAttached(device.deviceName)) {
                port.listener = null
                port.close()
                controller.connectionState.value = Failed(deviceKey, FailReason.USB_DETACHED, showHints = true)
            } else {
                controller.usbDeviceName = device.deviceName
                if (header != null) {
                    // A header that fails to parse is ignored and the connection still proceeds.
                    val parsed = runCatching { parseCanonEvents(header) }.getOrNull()
                    if (parsed != null) {
                        val labels = parsed.propertyOptions
                        val values = parsed.propertyValues
                        // The update call merges into the current state atomically, and empty
                        // results leave it untouched.
                        if (values.isNotEmpty()) controller.propertyValues.update { it + values }
                        if (labels.isNotEmpty()) controller.propertyOptions.update { it + labels }
                    }
                }
                controller.onConnected(port, config, deviceKey)
            }
        }
        result.onFailure { error ->
            val detached = !(controller.usb.isAttached(device.deviceName) &&
                error !is CameraDisconnectedException && error.cause !is CameraDisconnectedException)
            val stageError = error as? ConnectionSetupException
            val stage = stageError?.step
            // The first matching case wins, so a detached device reports USB_DETACHED even when
            // the open stage failed.
            val type = when {
                detached -> FailReason.USB_DETACHED
                stage == PtpStep.OPEN_USB -> FailReason.USB_OPEN
                error is ConnectionSetupException && error.cause is PtpException && error.cause !is ConnectionSetupException ->
                    if ((error.cause as PtpException).responseCode == -1) FailReason.NOT_CANON else FailReason.USB_SETUP
                else -> FailReason.USB_SETUP
            }
            // If no port was opened, there is no history and an empty list is passed.
            val history = openedPort.element?.log?.toList()
            val details = controller.buildErrorReport(stage, error, serial.element, history ?: emptyList(), detached)
            controller.connectionState.value = Failed(deviceKey, type, details, true, stage)
        }
    }
}

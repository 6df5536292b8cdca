/*
 * Runs device connection and update collection as suspend functions. connectBle attempts a
 * Bluetooth connect, then publishes a connected or failed state on the connector and calls back
 * only on success. connectUsb reads the device serial, opens the port on the IO dispatcher, and
 * then either attaches the port with any parsed header data or turns the failure into a UsbError
 * status. collectAll launches one CollectBlock per channel item without waiting for it.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.hardware.usb.UsbDevice
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UsbConnectCoroutine {

    /**
     * Each loop step takes at most one extra queued value, so a burst of three items can still
     * launch more than one block.
     */
    suspend fun collectAll(
        scope: CoroutineScope,
        items: ReceiveChannel<Any?>,
        handler: UpdateHandler,
        firstState: StateCell,
        secondState: StateCell
    ) {
        // Prefer a newer queued value over the one just received, so only the latest is handled.
        for (el in items) scope.launch(block = CollectBlock(items.tryReceive().getOrNull() ?: el, handler, firstState, secondState, null, 1))
    }

    suspend fun connectBle(
        scope: CoroutineScope,
        connector: BleConnector,
        name: String,
        address: String,
        onConnected: (String, String) -> Unit,
        device: BluetoothDevice
    ) {
        // A thrown exception counts as a connect failure; a null result means success.
        val failure = runCatching { connector.connect(device) }
            .let { if (it.exceptionOrNull() != null) BleFailure.CONNECT else it.getOrNull() }
        // A non-null failure value from connect is treated the same way as a thrown exception.
        if (failure == null) {
            connector.state.value = BleConnected(name, address)
            onConnected(name, address)
        } else {
            // The connector is disconnected before the failed state is published.
            connector.disconnect()
            connector.state.value = BleConnectFailed(failure)
        }
    }

    suspend fun connectUsb(
        scope: CoroutineScope,
        deviceKey: String,
        controller: UsbController,
        target: UsbTarget
    ) {
        val device: UsbDevice = target.device
        // These holders are shared between the IO open block and the failure handler below, so the
        // failure handler can read the port's history and the serial.
        val openedPort = Ref.ObjectRef<UsbPort?>()
        val serial = Ref.ObjectRef<String>()
        // If the serial lookup throws, an empty string is used.
        serial.element = runCatching { UsbIdentity.serialOf(device) }.getOrDefault("")
        val result = withContext(Dispatchers.IO, UsbOpenBlock(controller, target, serial, openedPort, null, 2))
        result.onSuccess { (port, config, header) ->
            if (!controller.attachedDevices.isAttached(device.deviceName)) {
                port.listener = null
                port.close()
                controller.status.value = UsbError(deviceKey, UsbErrorType.USB_DETACHED, isError = true)
            } else {
                controller.activeDeviceName = device.deviceName
                if (header != null) {
                    // A header that fails to parse is ignored and the connection still proceeds.
                    val parsed = runCatching { HeaderParser.parse(header) }.getOrNull()
                    if (parsed != null) {
                        val labels = parsed.labels
                        val values = parsed.values
                        // The update call merges into the current state atomically, and empty
                        // results leave it untouched.
                        if (values.isNotEmpty()) controller.values.update { it + values }
                        if (labels.isNotEmpty()) controller.labels.update { it + labels }
                    }
                }
                controller.attach(port, config, deviceKey)
            }
        }
        result.onFailure { error ->
            val detached = !(controller.attachedDevices.isAttached(device.deviceName) &&
                error !is UsbDisconnectedException && error.cause !is UsbDisconnectedException)
            val stageError = error as? UsbStageException
            val stage = stageError?.stage
            // The first matching case wins, so a detached device reports USB_DETACHED even when
            // the open stage failed.
            val type = when {
                detached -> UsbErrorType.USB_DETACHED
                stage == UsbStage.OPEN_USB -> UsbErrorType.USB_OPEN
                error is UsbStageException && error.cause is UsbTransferException && error.cause !is UsbStageException ->
                    if ((error.cause as UsbTransferException).status == -1) UsbErrorType.NOT_CANON else UsbErrorType.USB_SETUP
                else -> UsbErrorType.USB_SETUP
            }
            // If no port was opened, there is no history and an empty list is passed.
            val history = openedPort.element?.history?.toList()
            val details = controller.describeFailure(stage, error, serial.element, history ?: emptyList(), detached)
            controller.status.value = UsbError(deviceKey, type, error.message ?: "", true, stage, details)
        }
    }
}

/*
 * Starts the Bluetooth panel's scan for remotes and asks for the Bluetooth permissions on behalf of
 * the panel's actions. An action that finds the permissions missing leaves itself in pending and
 * asks through launcher; the answer (invoke) runs it when both permissions were granted and
 * otherwise shows NO_PERMISSION. A scan lists what BleScanCallback reports; one that finds nothing
 * within SCAN_MS ends with NOT_FOUND.
 */
package unnamed

import android.bluetooth.le.ScanSettings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BleScanner(
    @JvmField val controller: ShutterBluetoothController,
    @JvmField val pending: MutableValue<Any?>
) : OneArgFunction {
    @JvmField var launcher: ResultLauncher? = null

    /** True when action may run now; otherwise it waits in pending for the permission answer. */
    fun permitted(action: ClickHandler): Boolean {
        if (controller.hasPermissions()) return true
        pending.value = action
        launcher?.launch(ShutterBluetoothController.permissions)
        return false
    }

    override fun invoke(value: Any?): Any? {
        val action = pending.value as ClickHandler?
        pending.value = null
        if (controller.hasPermissions()) {
            action?.invoke()
        } else {
            controller.connectionState.value = ConnectionState.Error(ConnectionError.NO_PERMISSION)
        }
        return Unit
    }

    fun scan() {
        if (!controller.checkAdapterReady()) return
        controller.stopScan()
        controller.reset()
        val scanner = controller.getBluetoothAdapter()?.bluetoothLeScanner
        if (scanner == null) {
            controller.connectionState.value = ConnectionState.Error(ConnectionError.BLUETOOTH_OFF)
            return
        }
        controller.connectionState.value = ConnectionState.Scanning(emptyList())
        scanner.startScan(
            emptyList(),
            ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(),
            controller.scanCallback
        )
        controller.scanJob = controller.scope.launch {
            delay(SCAN_MS)
            val state = controller.connectionState.value
            if (state is ConnectionState.Scanning && state.devices.isEmpty()) {
                controller.connectionState.value = ConnectionState.Error(ConnectionError.NOT_FOUND)
                controller.stopScan()
            }
        }
    }

    companion object {
        const val SCAN_MS = 15_000L
    }
}

/*
 * Receives LE scan results for a ShutterBluetoothController. While the controller is scanning,
 * each newly seen address is added to the device list of its Scanning state; results arriving at
 * any other time are dropped. A scan that fails to run ends the scan with NOT_FOUND.
 */
package unnamed

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import kotlinx.coroutines.flow.update

class BleScanCallback(val controller: ShutterBluetoothController) : ScanCallback() {

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        report(result)
    }

    override fun onBatchScanResults(results: MutableList<ScanResult>) {
        results.forEach { report(it) }
    }

    override fun onScanFailed(errorCode: Int) {
        if (controller.connectionState.value !is ConnectionState.Scanning) return
        controller.stopScan()
        controller.connectionState.value = ConnectionState.Error(ConnectionError.NOT_FOUND)
    }

    fun report(result: ScanResult) {
        val address = result.device.address
        // The advertised name needs no permission; the device's cached name needs BLUETOOTH_CONNECT.
        val name = result.scanRecord?.deviceName
            ?: runCatching { result.device.name }.getOrNull()
            ?: ""
        controller.connectionState.update { state ->
            if (state !is ConnectionState.Scanning || state.devices.any { it.address == address }) {
                state
            } else {
                ConnectionState.Scanning(state.devices + DeviceItem(address, name))
            }
        }
    }
}

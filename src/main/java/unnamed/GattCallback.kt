/*
 * Carries GATT events back to a ShutterBluetoothController: the connection change completes
 * connectResult, service discovery completes serviceResult and a characteristic write completes
 * writeResult, each with true only on success. When the link drops, every step still waiting
 * fails at once, and a link that was Connected is closed and reported as LOST. A link that the
 * controller closed itself is no longer its gatt, so its disconnect is not a loss.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile

class GattCallback(val controller: ShutterBluetoothController) : BluetoothGattCallback() {

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        // An event of a link that the controller has already replaced by another is ignored.
        val current = controller.gatt
        if (current != null && current !== gatt) return
        when (newState) {
            BluetoothProfile.STATE_CONNECTED ->
                controller.connectResult?.complete(status == BluetoothGatt.GATT_SUCCESS)

            BluetoothProfile.STATE_DISCONNECTED -> {
                controller.connectResult?.complete(false)
                controller.serviceResult?.complete(false)
                controller.writeResult?.complete(false)
                if (current === gatt && controller.connectionState.value is ConnectionState.Connected) {
                    controller.disconnect()
                    controller.connectionState.value = ConnectionState.Error(ConnectionError.LOST)
                }
            }
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        controller.serviceResult?.complete(status == BluetoothGatt.GATT_SUCCESS)
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        controller.writeResult?.complete(status == BluetoothGatt.GATT_SUCCESS)
    }
}

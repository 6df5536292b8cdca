/*
 * Waits for the bonding of one device: completes result with true when the device becomes bonded
 * and with false when bonding ends without a bond. Changes for other devices are ignored.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CompletableDeferred

class BondStateReceiver(
    val device: BluetoothDevice,
    val result: CompletableDeferred<Boolean>
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != BluetoothDevice.ACTION_BOND_STATE_CHANGED) return
        @Suppress("DEPRECATION")
        val changed = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
        if (changed.address != device.address) return
        when (intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)) {
            BluetoothDevice.BOND_BONDED -> result.complete(true)
            BluetoothDevice.BOND_NONE -> result.complete(false)
        }
    }
}

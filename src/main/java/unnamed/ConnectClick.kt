/*
 * The connected panel's icon button (kind 0) and Shoot button (kind 1): while no shot is in flight,
 * marks shootState busy and sends the remote's press and release (runInitSequence) on connector; a
 * failed write shows ble_err_write as a toast.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.raldevex.shutterctrl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConnectClick(@JvmField val kind: Byte) : ClickHandler {
    @JvmField var connector: CoroutineScope? = null
    @JvmField var bleClient: ShutterBluetoothController? = null
    @JvmField var context: Context? = null
    @JvmField var shootState: MutableValue<Any?>? = null

    override fun invoke(): Any? {
        val state = shootState!!
        if (state.value == true) return Unit
        state.value = true
        val client = bleClient!!
        val ctx = context!!
        connector!!.launch {
            val sent = client.runInitSequence()
            state.value = false
            if (!sent) Toast.makeText(ctx, R.string.ble_err_write, Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}

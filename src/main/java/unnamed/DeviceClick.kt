/*
 * A found device's row (kind 1): connects to it as the remote and, once connected, saves its address
 * and name in the settings (fields 20 and 21) through session's settings on connector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DeviceClick(@JvmField val kind: Byte) : ClickHandler {
    @JvmField var bleClient: ShutterBluetoothController? = null
    @JvmField var device: DeviceItem? = null
    @JvmField var connector: CoroutineScope? = null
    @JvmField var session: AppContainer? = null
    @JvmField var scanner: BleScanner? = null
    @JvmField var scanState: MutableValue<Any?>? = null

    override fun invoke(): Any? {
        if (!scanner!!.permitted(this)) return Unit
        val item = device!!
        val settings = session!!.settings
        val scope = connector!!
        bleClient!!.connect(item.address, item.name) { address, name ->
            scope.launch {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    settings.edit(object : EditAction {
                        override fun invoke(value: Any?): Any? = SettingsState.`copy$default`(
                            value as SettingsState, null, null, 0, 0, 0, false, null, false, false, false, 0, 0, 0, 0, 0,
                            false, null, 0, false, false, address, name, 0xFFFFF,
                        )
                    }, continuation)
                }
            }
        }
        return Unit
    }
}

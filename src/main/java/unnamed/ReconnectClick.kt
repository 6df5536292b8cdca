/*
 * The idle panel's connect row for the saved remote (kind 1): connects to the saved address under
 * the saved name, once the Bluetooth permissions are granted.
 */
package unnamed

class ReconnectClick(@JvmField val kind: Byte) : ClickHandler {
    @JvmField var bleClient: ShutterBluetoothController? = null
    @JvmField var savedDevice: MutableValue<Any?>? = null
    @JvmField var scanner: BleScanner? = null
    @JvmField var scanState: MutableValue<Any?>? = null

    override fun invoke(): Any? {
        if (!scanner!!.permitted(this)) return Unit
        val saved = savedDevice!!.value as DeviceState
        bleClient!!.connect(saved.address, saved.name) { _, _ -> }
        return Unit
    }
}

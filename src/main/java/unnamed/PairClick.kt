/*
 * The Bluetooth panel's pair row (kind 2): scans for remotes, once the Bluetooth permissions are
 * granted.
 */
package unnamed

class PairClick(@JvmField val kind: Byte) : ClickHandler {
    @JvmField var bleClient: ShutterBluetoothController? = null
    @JvmField var scanner: BleScanner? = null
    @JvmField var scanState: MutableValue<Any?>? = null

    override fun invoke(): Any? {
        if (scanner!!.permitted(this)) scanner!!.scan()
        return Unit
    }
}

/*
 * The state of the Bluetooth remote link that ShutterBluetoothController publishes: idle, scanning
 * with the devices found so far, connecting, connected, or failed with a reason.
 */
package unnamed

sealed class ConnectionState {
    object Idle : ConnectionState()

    data class Scanning(@JvmField val devices: List<DeviceItem>) : ConnectionState()

    data class Connecting(@JvmField val address: String, @JvmField val name: String) : ConnectionState()

    data class Connected(@JvmField val address: String, @JvmField val name: String) : ConnectionState()

    data class Error(@JvmField val reason: ConnectionError) : ConnectionState()
}

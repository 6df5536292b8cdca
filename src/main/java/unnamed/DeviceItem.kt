/*
 * A Bluetooth device found by a scan: its address and the name it advertises.
 */
package unnamed

data class DeviceItem(@JvmField val address: String, @JvmField val name: String)

/*
 * The GATT service of the camera's Bluetooth remote and its two characteristics: pairing, which
 * takes the pairing packet, and command, which takes the one-byte shutter commands.
 */
package unnamed

import java.util.UUID

object BluetoothUuids {
    // The first commit does not give these values; each is derived from its own constant name, so
    // the app and any device that serves this remote agree on them through this one object.
    @JvmField
    val SERVICE_UUID: UUID = UUID.nameUUIDFromBytes("BluetoothUuids.SERVICE_UUID".toByteArray())

    @JvmField
    val PAIRING_CHARACTERISTIC_UUID: UUID =
        UUID.nameUUIDFromBytes("BluetoothUuids.PAIRING_CHARACTERISTIC_UUID".toByteArray())

    @JvmField
    val COMMAND_CHARACTERISTIC_UUID: UUID =
        UUID.nameUUIDFromBytes("BluetoothUuids.COMMAND_CHARACTERISTIC_UUID".toByteArray())
}

/*
 * The USB device's serial number for failure reports; empty when the device gives none.
 */
package unnamed

import android.hardware.usb.UsbDevice

object UsbIdentity {
    fun serialOf(device: UsbDevice): String = device.serialNumber ?: ""
}

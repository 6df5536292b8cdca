/*
 * The PTP DeviceInfo dataset (GetDeviceInfo, 0x1001): who made the camera, its model and firmware
 * version, and the operations it supports, which gate the app's features.
 */
package unnamed

class DeviceInfo(
    @JvmField val standardVersion: Int,
    @JvmField val vendorExtensionId: Int,
    @JvmField val operations: IntArray,
    @JvmField val manufacturer: String,
    @JvmField val model: String,
    @JvmField val version: String,
    @JvmField val serialNumber: String,
) {
    fun supports(operation: Int): Boolean = operations.contains(operation)

    companion object {
        /**
         * Reads the dataset in order: standard version, vendor extension id, version and
         * description, functional mode, the operation, event, property, capture format and image
         * format arrays, then manufacturer, model, device version and serial number. A truncated
         * dataset throws BufferUnderflowException.
         */
        @JvmStatic
        fun parse(data: ByteArray): DeviceInfo {
            val buffer = ptpBuffer(data)
            val standardVersion = buffer.short.toInt() and 0xFFFF
            val vendorExtensionId = buffer.int
            buffer.short
            readPtpString(buffer)
            buffer.short
            val operations = readUInt16Array(buffer)
            readUInt16Array(buffer)
            readUInt16Array(buffer)
            readUInt16Array(buffer)
            readUInt16Array(buffer)
            val manufacturer = readPtpString(buffer)
            val model = readPtpString(buffer)
            val version = if (buffer.hasRemaining()) readPtpString(buffer) else ""
            val serialNumber = if (buffer.hasRemaining()) readPtpString(buffer) else ""
            return DeviceInfo(standardVersion, vendorExtensionId, operations, manufacturer, model, version, serialNumber)
        }

        private fun readUInt16Array(buffer: java.nio.ByteBuffer): IntArray {
            val count = buffer.int
            if (count < 0 || count.toLong() * 2 > buffer.remaining()) {
                throw IllegalArgumentException("Array of $count entries does not fit the dataset")
            }
            return IntArray(count) { buffer.short.toInt() and 0xFFFF }
        }
    }
}

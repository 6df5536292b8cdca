/*
 * Returns a suspend block that sends a firmware file to a PTP camera in chunks. Each chunk is read
 * fully from the stream, given a 32-byte name header and sent under the session mutex, and then
 * the callback gets the fraction done.
 */
package unnamed

import kotlin.math.min
import kotlinx.coroutines.CoroutineScope

fun firmwareTransfer(streamFactory: StreamFactory, size: Long, name: String, device: PtpCameraSession, callback: (Float) -> Unit): suspend CoroutineScope.() -> Unit = {
    streamFactory.open().use { stream ->
        val buffer = ByteArray(2 * 1048576 - 32)
        val progress = ProgressCounter()
        while (progress.count < size) {
            // A 5,000,000-byte file goes as chunks of 2097120, 2097120 and 805760 bytes.
            val length = min(buffer.size.toLong(), size - progress.count).toInt()
            var index = 0
            while (index < length) {
                // read may return fewer bytes than asked, so this keeps filling until the chunk is
                // full.
                val read = stream.read(buffer, index, length - index)
                if (read < 0)
                    throw PtpException("The file ended early", 0)
                index += read
            }

            // Each chunk starts with the file name in a 32-byte header
            val nameArray = name.toByteArray()
            if (nameArray.size >= 32)
                throw IllegalArgumentException("File name too long")
            // Header bytes after the name stay zero, which pads the name.
            val chunk = ByteArray(32 + length)
            nameArray.copyInto(chunk)
            buffer.copyInto(chunk, 32, 0, length)

            val mutex = device.commandLock
            mutex.lock()
            try {
                val transport = device.connection ?: throw PtpException("Not connected", 0)
                // Sends the total size and this chunk's offset.
                val code = transport.transaction(0x911F, intArrayOf(size.toInt(), progress.count.toInt()), chunk).code
                if (code != 0x2001)
                    throw PtpException("Firmware transfer refused: ${"0x%04X".format(code)}").also {
                        it.responseCode = code
                    }
            } finally {
                mutex.unlock(null)
            }

            progress.count += length
            callback((progress.count.toFloat() / size).coerceIn(0f, 1f))
        }
    }
}

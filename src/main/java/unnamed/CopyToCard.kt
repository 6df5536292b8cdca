/*
 * FileSendCoroutine variant 0: the firmware update's "copy to memory card" route. It takes the
 * same values as firmwareTransfer (the file's stream, size and name, the session, the progress
 * listener) and copies the file to the root of the camera's card, its ObjectInfo through
 * SendObjectInfo (0x100C) and its bytes through SendObject (0x100D) under the session mutex; the
 * listener gets the fraction sent.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
fun copyToCard(
    session: PtpCameraSession,
    size: Long,
    fileName: String,
    streamFactory: StreamFactory,
    listener: TransferListener,
    completion: Continuation<Any?>?,
): suspend CoroutineScope.() -> Unit = {
    streamFactory.open().use { stream ->
        // The ObjectInfo dataset: storage and format left to the camera (0 and 0x3000, undefined),
        // the size, no thumbnail, no picture, no folder, then the name and empty dates and keywords.
        val name = fileName.toCharArray()
        val info = ByteBuffer.allocate(52 + 1 + 2 * (name.size + 1) + 3).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(0).putShort(0x3000).putShort(0).putInt(size.toInt()).putShort(0)
        repeat(7) { info.putInt(0) }
        info.putShort(0).putInt(0).putInt(0)
        info.put((name.size + 1).toByte())
        for (c in name) info.putChar(c)
        info.putShort(0).put(0).put(0).put(0)
        val mutex = session.commandLock
        mutex.lock()
        try {
            val transport = session.connection ?: throw PtpException("Not connected", 0)
            // Storage 0 lets the camera choose its card; parent 0xFFFFFFFF is the card's root.
            session.checkedTransaction(transport, 0x100C, intArrayOf(0, -1), info.array())
            val progress = object : ProgressCallback(0.toByte()) {
                override fun onProgress(fraction: Float) {
                    if (fraction >= 0f) listener(fraction)
                }
            }
            val code = transport.sendObject(IntArray(0), size, stream, progress).code
            if (code != 0x2001) {
                throw PtpException("Copy to the card refused: ${"0x%04X".format(code)}", code)
            }
        } finally {
            mutex.unlock(null)
        }
    }
}

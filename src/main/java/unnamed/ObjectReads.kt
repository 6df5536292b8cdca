/*
 * The object reads a download runs on the camera link: WholeObjectRead fetches a whole object
 * with GetObject (0x1009); PartialObjectRead fetches one piece with GetPartialObject (0x101B) or
 * Canon's GetPartialObject (0x9107). Both write the received bytes straight into the pending
 * media file and return the camera's response.
 */
package unnamed

import kotlin.jvm.internal.Ref

class WholeObjectRead(
    private val request: ObjectInfo,
    private val output: PendingFile,
    private val size: Long,
    private val progress: ProgressCallback,
) : (PtpConnection) -> PtpResponse {
    override fun invoke(connection: PtpConnection): PtpResponse {
        val sink = TriFunction { buffer, offset, length ->
            output.stream.write(buffer as ByteArray, offset as Int, length as Int)
        }
        // The announced size is used when the camera's own total is not known yet.
        val listener = ProgressListener { done, total -> progress.onProgress(done, if (size > 0) size else total) }
        return connection.transact(0x1009, intArrayOf(request.handle), null, sink, listener)
    }
}

/**
 * Reads amount bytes of the object from offset; got receives the number of bytes written.
 */
class PartialObjectRead(
    private val operation: Int,
    private val request: ObjectInfo,
    private val offset: Ref.LongRef,
    private val amount: Int,
    private val output: PendingFile,
    private val got: Ref.IntRef,
) : (PtpConnection) -> PtpResponse {
    override fun invoke(connection: PtpConnection): PtpResponse {
        got.element = 0
        val sink = TriFunction { buffer, start, length ->
            output.stream.write(buffer as ByteArray, start as Int, length as Int)
            got.element += length
        }
        return connection.transact(operation, intArrayOf(request.handle, offset.element.toInt(), amount), null, sink, null)
    }
}

/**
 * The last step of a finished download: the object is recorded as fully copied to uri, so
 * downloadFraction reports 1 for it and a later download of the same object reuses the file.
 */
class ChunkAction(
    private val connection: PtpCameraSession,
    private val request: ObjectInfo,
) : UriCallback {
    override fun accept(uri: android.net.Uri) {
        synchronized(connection.downloadProgress) {
            connection.downloadProgress[PtpCameraSession.keyOf(request)] = DownloadProgress(uri, request.size, request.size)
        }
    }
}

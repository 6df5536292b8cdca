/*
 * Copies one camera object into the shared media library and returns its content URI. It picks a
 * read mode, then either reuses a remembered partial file or creates a new pending MediaStore
 * entry. It then streams the whole object, or 1 MiB pieces while reporting progress. Partial files
 * live in connection.downloadProgress, always accessed while locking that map. A chunked read that
 * fails after getting some data stores its file there for the next attempt, and every other
 * failure discards the output.
 */
package unnamed

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.min

internal class SaveMediaJob(
    private val connection: PtpCameraSession,
    private val request: ObjectInfo,
    private val progressCallback: ProgressCallback,
) {
    suspend operator fun invoke(): Uri {
        val camera = connection.connectedDeviceInfo() ?: throw PtpException("Not connected")

        // Chunked partial reads are only used for sizes below 0xFFFFFFFF, with
        // 0x101B preferred over 0x9107; 0 means the object is read in one go.
        val objectSize = request.size
        val partialReadOp = when {
            objectSize in 1 until 0xffffffffL && camera.supports(0x101B) -> 0x101B
            objectSize in 1 until 0xffffffffL && camera.supports(0x9107) -> 0x9107
            else -> 0
        }

        val key = PtpCameraSession.keyOf(request)
        // Removing the entry under the lock means only one job can claim a given partial file.
        val resumeFrom =
            if (partialReadOp != 0) synchronized(connection.downloadProgress) { connection.downloadProgress.remove(key) }
            else null

        val writer = connection.fileWriter
        // If the remembered file can't be taken over, the failure is swallowed and a fresh entry
        // is created below.
        var output = resumeFrom?.let { runCatching { writer.openForAppend(it.uri, it.bytesDone) }.getOrNull() }
        if (output == null) {
            val contentResolver = writer.app.contentResolver
            val values = ContentValues()
            // Keeps only the last path segment, drops control and reserved characters, trims,
            // strips leading dots, then caps at 200 characters; for example "DCIM/100/.IMG 1.JPG"
            // becomes "IMG 1.JPG".
            val name = request.fileName
                .substringAfterLast('/')
                .substringAfterLast('\\')
                .filter { !it.isISOControl() && it !in "\"*:<>?|" }
                .trim()
                .trimStart('.')
                .take(200)
            values.put(
                "_display_name",
                if (name.isBlank()) "ShutterCtrl_%08X".format(request.handle) else name
            )
            values.put("mime_type", request.mimeType)
            // The entry stays pending, hidden from other apps, while bytes are written.
            values.put("is_pending", 1)
            val isVideo = request.mimeType.startsWith("video/")
            var uri: Uri? = null
            try {
                values.put("relative_path", if (isVideo) "Movies/ShutterCtrl" else "Pictures/ShutterCtrl")
                uri = contentResolver.insert(
                    if (isVideo) MediaStore.Video.Media.getContentUri("external_primary")
                    else MediaStore.Images.Media.getContentUri("external_primary"),
                    values
                )
            } catch (e: IllegalArgumentException) {
                // Falls back to the Downloads collection below.
            }
            // Reached when the media collection rejected the values or returned no row; the entry
            // is retried as generic binary data in Downloads.
            if (uri == null) {
                values.put("mime_type", "application/octet-stream")
                values.put("relative_path", "Download/ShutterCtrl")
                uri = contentResolver.insert(MediaStore.Downloads.getContentUri("external_primary"), values)
                    ?: throw IOException("No room in the media library")
            }
            val stream = contentResolver.openOutputStream(uri)
            // Without a stream, the just-inserted row is deleted so no empty entry is left behind.
            if (stream == null) {
                contentResolver.delete(uri, null, null)
                throw IOException("Can't write")
            }
            output = PendingFile(uri, stream, null)
        }

        val progress = Ref.LongRef()
        // Resumed bytes count only if the takeover returned the remembered file; otherwise reading
        // starts at zero.
        val kept = if (resumeFrom != null && resumeFrom.uri == output.uri) {
            resumeFrom.bytesDone
        } else 0L
        progress.element = kept

        try {
            if (partialReadOp == 0) {
                val response = connection.runCommand(WholeObjectRead(request, output, objectSize, progressCallback))
                if (response.code != 0x2001) {
                    throw PtpException(
                        "Download failed: ${
                            "0x%04X".format(
                                response.code
                            )
                        }", response.code
                    )
                }
            } else {
                if (kept > 0) {
                    progressCallback.onProgress((kept.toFloat() / objectSize).coerceIn(0.0F, 1.0F))
                }

                val chunkSize = 1_048_576
                while (progress.element < objectSize) {
                    // Each request asks for at most 1 MiB: with 2,500,000 bytes in total and
                    // 2,097,152 done, the last request is 402,848 bytes.
                    val amount = min(chunkSize.toLong(), objectSize - progress.element).toInt()
                    val block = Ref.IntRef()
                    val response = connection.runCommand(
                        PartialObjectRead(partialReadOp, request, progress, amount, output, block)
                    )
                    if (response.code != 0x2001) {
                        throw PtpException(
                            "Download failed: ${
                                "0x%04X".format(
                                    response.code
                                )
                            }", response.code
                        )
                    }
                    // An empty reply would otherwise repeat the same offset forever.
                    if (block.element == 0) throw PtpException("The camera sent no data")
                    progress.element += block.element
                    progressCallback.onProgress((progress.element.toFloat() / objectSize).coerceIn(0.0F, 1.0F))
                }
            }

            // Exceptions here also reach the handler below, but by then all bytes are read, so the
            // output is discarded rather than kept.
            writer.finishWrite(output, ChunkAction(connection, request))
            return output.uri
        } catch (e: Throwable) {
            val acked = progress.element
            // Only a chunked read that stopped midway for a reason other than cancellation is
            // worth resuming.
            val keep = partialReadOp != 0 && acked > 0 && acked < objectSize && e !is CancellationException

            // A partially read file is closed and remembered so the next
            // download of the same object can continue from it.
            if (keep) {
                val closed = runCatching {
                    output.stream.close()
                    output.descriptor?.close()
                }
                if (closed.isSuccess) {
                    synchronized(connection.downloadProgress) {
                        // Stores the URI and the bytes acknowledged so far under the same key used
                        // to look it up at the start.
                        connection.downloadProgress[key] = DownloadProgress(output.uri, progress.element, objectSize)
                    }
                } else {
                    writer.discard(output)
                }
            } else {
                writer.discard(output)
            }
            throw e
        }
    }
}

/*
 * How far the download of one camera object into uri has got: bytesDone of totalBytes.
 */
package unnamed

import android.net.Uri

data class DownloadProgress(
    @JvmField val uri: Uri,
    @JvmField val bytesDone: Long,
    @JvmField val totalBytes: Long,
)

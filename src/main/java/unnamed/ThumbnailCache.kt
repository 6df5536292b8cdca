/*
 * Thumbnails by object handle, limited to maxBytes in total; the least recently used ones go
 * first.
 */
package unnamed

import android.util.LruCache

class ThumbnailCache(maxBytes: Int) : LruCache<Int, ByteArray>(maxBytes) {
    override fun sizeOf(key: Int, value: ByteArray): Int = value.size
}

/*
 * Opens the stream of a file to send (firmwareTransfer reads a firmware file from it); the caller
 * closes the stream. PageImageLoader is the name FileSendCoroutine gives it.
 */
package unnamed

import java.io.InputStream

fun interface StreamFactory {
    fun open(): InputStream
}

typealias PageImageLoader = StreamFactory

/** Told the fraction of a transfer done, from 0 to 1. */
typealias PageLoadListener = (Float) -> Unit

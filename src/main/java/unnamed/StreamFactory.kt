/*
 * Opens the stream of a file to send (firmwareTransfer reads a firmware file from it); the caller
 * closes the stream.
 */
package unnamed

import java.io.InputStream

fun interface StreamFactory {
    fun open(): InputStream
}

/** Told the fraction of a transfer done, from 0 to 1. */
typealias TransferListener = (Float) -> Unit

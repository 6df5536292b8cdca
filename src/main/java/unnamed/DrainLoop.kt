/*
 * Polls the producer every half second, pushing its current value into the buffer, and returns at
 * once if nothing remains.
 */
package unnamed

import kotlinx.coroutines.delay

private class DrainLoop(
    private val source: Producer,
    private val buffer: Buffer,
) {
    suspend operator fun invoke() {
        // Refresh from the source every 500 ms until nothing is left.
        while (buffer.remaining() > 0L) {
            delay(500L)
            buffer.update(source.current())
        }
    }
}

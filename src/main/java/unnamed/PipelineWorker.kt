/*
 * The command pipeline: camera commands run one at a time, in the order they were submitted,
 * against the camera session. primaryItems are the commands waiting or running (the first one is
 * running), secondaryItems the outcomes of finished ones (the command's result, or the Throwable
 * it failed with), and state the running command's progress (a fraction, or null when idle or
 * unknown). Each outcome is also handed to a receiver waiting on firstChannel (results) or
 * secondChannel (failures); a value sent to thirdChannel cancels the running command.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class PipelineWorker {
    lateinit var handler: PtpCameraSession
    lateinit var scope: CoroutineScope
    lateinit var primaryItems: SnapshotStateList
    lateinit var secondaryItems: SnapshotStateList
    lateinit var firstChannel: ChannelHolder
    lateinit var secondChannel: ChannelHolder
    lateinit var thirdChannel: ChannelHolder
    lateinit var state: SnapshotMutableState<Any?>
    lateinit var commands: Channel<Any?>

    /**
     * Queues command; it runs after every command submitted before it. Must be called on the
     * main thread, like everything that touches the item lists.
     */
    fun submit(command: suspend (PtpCameraSession) -> Any?) {
        primaryItems.add(command)
        commands.trySend(command)
    }

    /**
     * Called from any thread while a command runs; the value reaches state on the scope's thread.
     */
    fun reportProgress(fraction: Float?) {
        scope.launch { if (primaryItems.isNotEmpty()) state.value = fraction }
    }

    /**
     * Runs the submitted commands until the pipeline's coroutine is cancelled.
     */
    suspend fun drain() {
        for (item in commands) {
            @Suppress("UNCHECKED_CAST")
            val command = item as suspend (PtpCameraSession) -> Any?
            state.value = null
            val outcome: Any? = try {
                supervisorScope {
                    val running = async { command(handler) }
                    val canceller = launch {
                        thirdChannel.channel.receive()
                        running.cancel(CancellationException("Cancelled"))
                    }
                    try {
                        running.await()
                    } finally {
                        canceller.cancel()
                    }
                }
            } catch (e: Throwable) {
                // The pipeline's own cancellation ends the loop; a failed or cancelled command is
                // only an outcome.
                currentCoroutineContext().ensureActive()
                e
            }
            primaryItems.remove(item)
            state.value = null
            secondaryItems.add(outcome)
            (if (outcome is Throwable) secondChannel else firstChannel).channel.trySend(outcome)
        }
    }
}

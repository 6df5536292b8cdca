/*
 * The work of a focus nudge: one DriveLens (0x9155) of command on the session; an error is put on
 * the session's messages and shown.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

class NudgeTask(
    @JvmField val session: PtpCameraSession,
    @JvmField val command: Int,
    @JvmField val context: Context,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun run() {
        try {
            session.driveLens(command)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val message = e.message ?: e.toString()
            session.messages.tryEmit(message)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }
}

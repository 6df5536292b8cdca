/*
 * Runs a bulb exposure on the session: the release is held down (0x9128, full press without
 * autofocus) for seconds, counted in bulbStatus once a second, and then let go (0x9129), also
 * when the exposure is stopped early (the job cancelled) or fails; an error ends it with its
 * message.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class BulbTask(
    @JvmField val session: PtpCameraSession,
    @JvmField val seconds: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun run() {
        var elapsed = 0
        session.bulbStatus.value = BulbStatus(0, seconds, false, null)
        try {
            session.runCommand { connection -> session.checkedTransaction(connection, 0x9128, intArrayOf(3, 1)) }
            try {
                while (elapsed < seconds) {
                    delay(1000L)
                    elapsed++
                    session.bulbStatus.value = BulbStatus(elapsed, seconds, false, null)
                }
            } finally {
                withContext(NonCancellable) {
                    session.runCommand { connection -> session.checkedTransaction(connection, 0x9129, intArrayOf(3, 1)) }
                    session.pollEvents()
                }
            }
            session.bulbStatus.value = BulbStatus(elapsed, seconds, true, null)
        } catch (e: CancellationException) {
            session.bulbStatus.value = BulbStatus(elapsed, seconds, true, null)
            throw e
        } catch (e: Exception) {
            session.bulbStatus.value = BulbStatus(elapsed, seconds, true, e.message ?: e.toString())
        }
    }
}

/*
 * Runs a bracket on the session: for each step it sets the plan's property to the step's value and
 * releases the shutter, counting the shots in captureState; afterwards, also after an error or a
 * cancel, the property goes back to the plan's base value. An error ends the bracket with its
 * message.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class BracketTask(
    @JvmField val plan: BracketPlan,
    @JvmField val session: PtpCameraSession,
    @JvmField val shots: Int,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun run() {
        val code = plan.mode!!.index
        var done = 0
        try {
            for (step in plan.steps) {
                session.setProperty(code, (step as PlanStep).value)
                session.releaseShutter(false)
                done++
                session.captureState.value = ExposureState(ExposureMode.BRACKET, done, shots, null, false)
            }
            session.captureState.value = ExposureState(ExposureMode.BRACKET, done, shots, null, true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            session.captureState.value = ExposureState(ExposureMode.BRACKET, done, shots, e.message ?: e.toString(), true)
        } finally {
            withContext(NonCancellable) {
                runCatching { session.setProperty(code, plan.base) }
            }
        }
    }
}

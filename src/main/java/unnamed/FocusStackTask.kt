/*
 * Runs a focus stack on the session: a CaptureStep releases the shutter without autofocus, a
 * FocusStep drives the lens by its command. captureState counts the shots done; an error ends
 * the stack with its message, and the finished state stays until the next job replaces it.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

class FocusStackTask(
    @JvmField val steps: List<*>,
    @JvmField val session: PtpCameraSession,
    @JvmField val shots: Int,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun run() {
        var done = 0
        try {
            for (step in steps) {
                when (step) {
                    is CaptureStep -> {
                        session.releaseShutter(false)
                        done++
                        session.captureState.value = ExposureState(ExposureMode.FOCUS_STACK, done, shots, null, false)
                    }
                    is FocusStep -> session.driveLens(step.command)
                }
            }
            session.captureState.value = ExposureState(ExposureMode.FOCUS_STACK, done, shots, null, true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            session.captureState.value = ExposureState(ExposureMode.FOCUS_STACK, done, shots, e.message ?: e.toString(), true)
        }
    }
}

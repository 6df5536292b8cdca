/*
 * The live-view run that StateFactory launches on the container's scope (kind 2, the only kind it
 * makes): it runs the camera session's live view until stopLiveView cancels it.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LiveViewTask(
    @JvmField val session: PtpCameraSession,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    private var label = 0

    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> = LiveViewTask(session, continuation, kind)

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        (create(completion, scope) as LiveViewTask).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        when (label) {
            0 -> {
                CoroutineErrors.throwOnFailure(value)
                label = 1
                val outcome = (suspend { session.runLiveView() }).startCoroutineUninterceptedOrReturn(this)
                if (outcome === COROUTINE_SUSPENDED) return outcome
                return Unit
            }
            1 -> {
                CoroutineErrors.throwOnFailure(value)
                return Unit
            }
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}

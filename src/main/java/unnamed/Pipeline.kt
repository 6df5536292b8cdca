/*
 * The pipeline's coroutine: drains the worker's command channel for as long as the app scope
 * lives.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class Pipeline(
    @JvmField val worker: PipelineWorker,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * State machine step: 0 until drain starts, 1 while this frame waits for drain to resume it.
     */
    private var label = 0

    /**
     * A fresh frame over the same worker per start, so invoke never reuses this instance's label.
     */
    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> = Pipeline(worker, continuation)

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        (create(completion, scope) as Pipeline).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        when (label) {
            0 -> {
                CoroutineErrors.throwOnFailure(value)
                // Set before starting drain, so a resume of this frame lands in the label 1
                // branch.
                label = 1
                val outcome = (suspend { worker.drain() }).startCoroutineUninterceptedOrReturn(this)
                // When drain suspends, the marker goes back up so the caller's coroutine suspends
                // too.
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

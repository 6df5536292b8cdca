/*
 * The base of the app's hand-written suspend lambdas: a continuation that runs invokeSuspend until
 * it suspends or finishes and then resumes its completion, dispatching through the context's
 * dispatcher when it is resumed from elsewhere.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Runs the hand-written suspend lambdas: resumeWith turns a Result into one raw value, dispatches
 * when the context's dispatcher asks for it, and loop calls invokeSuspend, handing each outcome up
 * through completions that are SuspendLambdas until some other completion receives it as a Result.
 */
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias ContinuationFrame = kotlin.coroutines.Continuation<Any?>

abstract class SuspendLambda(private val arityValue: Int, completion: kotlin.coroutines.Continuation<*>?) :
    kotlin.coroutines.Continuation<Any?>, kotlin.jvm.internal.FunctionBase<Any?> {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val completion = completion as kotlin.coroutines.Continuation<Any?>?

    override val arity: Int get() = arityValue

    abstract fun invokeSuspend(value: Any?): Any?

    open fun create(continuation: Continuation<*>, value: Any?): Continuation<*> = throw UnsupportedOperationException()

    override val context: CoroutineContext get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        // A failure is wrapped by ErrorHandler.failure so that success and failure share one Any?
        // value; ResultHelper.exceptionOrNull in loop tells them apart again.
        val raw = result.exceptionOrNull()?.let { ErrorHandler.failure(it) } ?: result.getOrNull()
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        // With no dispatcher, or when it needs no dispatch, the body runs on the resuming thread.
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { loop(raw) })
        } else {
            loop(raw)
        }
    }

    private fun loop(start: Any?) {
        var current = this
        var value = start
        while (true) {
            val completion = current.completion!!
            val outcome = try {
                // On suspension, whoever resumes this frame calls resumeWith again, so loop just
                // returns.
                current.invokeSuspend(value).also { if (it === CoroutineSingletons.COROUTINE_SUSPENDED) return }
            } catch (t: Throwable) {
                // A thrown error becomes an outcome and goes up the chain like a result.
                ErrorHandler.failure(t)
            }
            // Walking up the chain instead of calling resumeWith keeps the stack flat, however
            // deep the nesting.
            if (completion is SuspendLambda) {
                current = completion
                value = outcome
            } else {
                val error = ResultHelper.exceptionOrNull(outcome)
                completion.resumeWith(if (error != null) Result.failure(error) else Result.success(outcome))
                return
            }
        }
    }
}

/** A suspend lambda with a receiver (the scope it runs in). */
abstract class ScopedSuspendLambda(arity: Int, completion: Continuation<*>?) : SuspendLambda(arity, completion)

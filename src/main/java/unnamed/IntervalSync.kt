/*
 * The interval section's effect that fills its two fields from the saved settings (kind 1): when
 * the saved shot count or interval changes, shots takes intervalShots and seconds takes
 * intervalSec.
 */
package unnamed

class IntervalSync(
    @JvmField val shots: MutableValue<Any?>,
    @JvmField val settings: MutableValue<Any?>,
    @JvmField val seconds: MutableValue<Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, completion), ComposeFunction {
    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> =
        IntervalSync(shots, settings, seconds, continuation, kind)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<*>, scope) as IntervalSync).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        CoroutineErrors.throwOnFailure(value)
        val saved = settings.value as SettingsState
        shots.value = saved.intervalShots.toString()
        seconds.value = saved.intervalSec.toString()
        return Unit
    }
}

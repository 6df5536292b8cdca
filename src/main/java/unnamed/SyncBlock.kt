/*
 * The camera screen's effect that keeps the typed address in step with the saved settings (kind 2):
 * when the saved host changes and the address field is empty, the field takes the saved host.
 */
package unnamed

class SyncBlock(
    @JvmField val input: MutableValue<Any?>,
    @JvmField val settings: MutableValue<Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, completion), ComposeFunction {
    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> = SyncBlock(input, settings, continuation, kind)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<*>, scope) as SyncBlock).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        CoroutineErrors.throwOnFailure(value)
        val host = (settings.value as SettingsState).host
        if (host.isNotBlank() && (input.value as String).isBlank()) {
            input.value = host
        }
        return Unit
    }
}

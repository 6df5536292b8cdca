/*
 * The block DelayedNotifyCoroutine runs in a text host's session context (kind 6): it hands the
 * selection (range, text) to the session.
 */
package unnamed

class BlockCoroutine(
    @JvmField val session: Host.Session,
    @JvmField val pair: ObjectPair<*, *>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, completion), ComposeFunction {
    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> = BlockCoroutine(session, pair, continuation, kind)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<*>, scope) as BlockCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        CoroutineErrors.throwOnFailure(value)
        session.selection = pair
        return Unit
    }
}

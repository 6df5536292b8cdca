/*
 * A hand-written suspend lambda of one receiver on the SuspendLambda base. Subclasses made with
 * (arity, completion) supply their own invokeSuspend; kind 2 runs block (a suspend function of one
 * receiver) with the value producer gives, and finishes when block does.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

open class SuspendBlock : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    @JvmField
    var producer: NoArgFunction? = null

    @JvmField
    var block: ComposeFunction? = null

    @JvmField
    val kind: Byte

    private var label = 0

    constructor(arity: Int, completion: Continuation<*>?) : super(arity, completion) {
        kind = -1
    }

    constructor(producer: NoArgFunction?, block: ComposeFunction?, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
        this.producer = producer
        this.block = block
        this.kind = kind
    }

    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> = SuspendBlock(producer, block, continuation, kind)

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        (create(completion, scope) as SuspendBlock).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        when (label) {
            0 -> {
                CoroutineErrors.throwOnFailure(value)
                label = 1
                val outcome = block!!.invoke(producer!!.invoke(), this)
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

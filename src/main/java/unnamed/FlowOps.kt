/*
 * Composition helpers the camera screens call: composableLambda hands a content lambda on as it is
 * (this composer needs no wrapper), collectState is collectAsState, scoped runs a suspend block of
 * one receiver in a coroutineScope, and messageStyle is the style of a failure message (red body
 * text).
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow

object FlowOps {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: GroupComposer): Any = block

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectState(flow: Any, composer: GroupComposer): MutableValue<Any?> =
        Effects.collectAsState(composer, flow as StateFlow<*>) as MutableValue<Any?>

    @JvmStatic
    suspend fun scoped(block: Function2<Any?, Continuation<Any?>, Any?>): Any? = coroutineScope {
        suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(this, continuation) }
    }

    @JvmStatic
    fun messageStyle(): TextStyle = TextStyle(14f, 400, Palette.LIGHT.error)
}

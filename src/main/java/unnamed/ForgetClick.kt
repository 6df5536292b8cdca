/*
 * The idle panel's forget row (kind 0): clears the saved remote (settings fields 20 and 21, through
 * DispatchFunction kind 25) in session's settings on connector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ForgetClick(@JvmField val kind: Byte) : ClickHandler {
    @JvmField var connector: CoroutineScope? = null
    @JvmField var session: AppContainer? = null

    override fun invoke(): Any? {
        val settings = session!!.settings
        connector!!.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                settings.edit(object : EditAction {
                    override fun invoke(value: Any?): Any? = DispatchFunction(25.toByte()).apply(value)
                }, continuation)
            }
        }
        return Unit
    }
}

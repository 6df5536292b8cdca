/*
 * The keep-screen-on switch (kind 6): stores the new value in the settings. first is the scope the
 * store update runs in, second the settings repository.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class KeepScreenOnAction(@JvmField val kind: Byte) : (Any?) -> Any? {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override fun invoke(checked: Any?): Any? {
        val on = checked as Boolean
        val settings = second as SettingsRepository
        (first as CoroutineScope).launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                settings.edit(object : EditAction {
                    override fun invoke(value: Any?): Any? = withKeepScreenOn(value as SettingsState, on)
                }, continuation)
            }
        }
        return Unit
    }

    /** s with keepScreenOn set to on: every other mask bit keeps s's value. */
    private fun withKeepScreenOn(s: SettingsState, on: Boolean) = SettingsState.`copy$default`(
        s, null, null, 0, 0, 0, on, null, false, false, false, 0, 0, 0, 0, 0, false, null, 0, false, false, null, null, 0x3FFFDF,
    )
}

/*
 * A shooting-default picker's choice, by kind: 4 the focus-stack shots, 5 its step size, 0 its lens
 * drives per shot, 1 its direction (toward far), 8 the bulb time in seconds. It is stored in the
 * settings of cameraSession (the app's container), in its scope; controller is the screen's scope.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class StepAction(@JvmField val kind: Byte) : ComposeFunction1 {
    @JvmField var cameraSession: AppContainer? = null
    @JvmField var controller: Any? = null

    override fun invoke(value: Any?): Any? {
        val container = cameraSession!!
        container.scope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                container.settings.edit(object : EditAction {
                    override fun invoke(state: Any?): Any? = changed(state as SettingsState, value)
                }, continuation)
            }
        }
        return Unit
    }

    /** s with this kind's field set to value: every other mask bit keeps s's value. */
    private fun changed(s: SettingsState, value: Any?): SettingsState {
        val n = (value as? Number)?.toInt() ?: 0
        return when (kind.toInt()) {
            4 -> SettingsState.`copy$default`(s, null, null, 0, 0, 0, false, null, false, false, false, 0, 0, n, 0, 0, false, null, 0, false, false, null, null, 0x3FEFFF)
            5 -> SettingsState.`copy$default`(s, null, null, 0, 0, 0, false, null, false, false, false, 0, 0, 0, n, 0, false, null, 0, false, false, null, null, 0x3FDFFF)
            0 -> SettingsState.`copy$default`(s, null, null, 0, 0, 0, false, null, false, false, false, 0, 0, 0, 0, n, false, null, 0, false, false, null, null, 0x3FBFFF)
            1 -> SettingsState.`copy$default`(s, null, null, 0, 0, 0, false, null, false, false, false, 0, 0, 0, 0, 0, value as Boolean, null, 0, false, false, null, null, 0x3F7FFF)
            else -> SettingsState.`copy$default`(s, null, null, 0, 0, 0, false, null, false, false, false, 0, 0, 0, 0, 0, false, null, n, false, false, null, null, 0x3DFFFF)
        }
    }
}

/*
 * A bracketing picker's choice, by kind: 2 the shots, 3 the step in thirds of a stop. first is the
 * screen's scope, second the app's container whose settings store it, in the container's scope.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SettingChangeLambda(@JvmField val kind: Byte) : ComposeFunction1 {
    @JvmField var first: Any? = null
    @JvmField var second: AppContainer? = null

    override fun invoke(value: Any?): Any? {
        val container = second!!
        val n = (value as Number).toInt()
        container.scope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                container.settings.edit(object : EditAction {
                    override fun invoke(state: Any?): Any? = if (kind.toInt() == 2) {
                        SettingsState.`copy$default`(state as SettingsState, null, null, 0, 0, 0, false, null, false, false, false, n, 0, 0, 0, 0, false, null, 0, false, false, null, null, 0x3FFBFF)
                    } else {
                        SettingsState.`copy$default`(state as SettingsState, null, null, 0, 0, 0, false, null, false, false, false, 0, n, 0, 0, 0, false, null, 0, false, false, null, null, 0x3FF7FF)
                    }
                }, continuation)
            }
        }
        return Unit
    }
}

/*
 * A shooting-default picker's choice (kind 8: the bulb time, in seconds): stored in the settings of
 * cameraSession (the app's container), in its scope.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class StepAction(@JvmField val kind: Byte) : (Any?) -> Any? {
    @JvmField var cameraSession: CameraSession? = null

    override fun invoke(value: Any?): Any? {
        val container = cameraSession!!
        val seconds = (value as Number).toInt()
        container.scope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                container.settings.edit(object : EditAction {
                    override fun invoke(state: Any?): Any? = SettingsState.`copy$default`(state as SettingsState, null, null, 0, 0, 0,
                        false, null, false, false, false, 0, 0, 0, 0, 0, false, null, seconds, false, false, null, null, 0x3DFFFF)
                }, continuation)
            }
        }
        return Unit
    }
}

/*
 * A Settings-tab row's change, by kind: 0 the self-timer (the chosen seconds), 1 the auto-download
 * mode, 2 the live view histogram, 3 the live view grid (a toggle's new value). first is the scope
 * the store update runs in, second the settings repository.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SettingChange(@JvmField val kind: Byte) : (Any?) -> Any? {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override fun invoke(value: Any?): Any? {
        val settings = second as SettingsRepository
        (first as CoroutineScope).launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                settings.edit(object : EditAction {
                    override fun invoke(state: Any?): Any? = changed(state as SettingsState, value)
                }, continuation)
            }
        }
        return Unit
    }

    /** s with this kind's field set to value: every other mask bit keeps s's value. */
    private fun changed(s: SettingsState, value: Any?): SettingsState = when (kind.toInt()) {
        0 -> SettingsState.`copy$default`(s, null, null, value as Int, 0, 0, false, null, false, false, false, 0, 0, 0, 0, 0, false, null, 0, false, false, null, null, 0x3FFFFB)
        1 -> SettingsState.`copy$default`(s, null, null, 0, 0, 0, false, null, false, false, false, 0, 0, 0, 0, 0, false, value as AutoDownloadMode, 0, false, false, null, null, 0x3EFFFF)
        2 -> SettingsState.`copy$default`(s, null, null, 0, 0, 0, false, null, false, false, false, 0, 0, 0, 0, 0, false, null, 0, value as Boolean, false, null, null, 0x3BFFFF)
        else -> SettingsState.`copy$default`(s, null, null, 0, 0, 0, false, null, false, false, false, 0, 0, 0, 0, 0, false, null, 0, false, value as Boolean, null, null, 0x37FFFF)
    }
}

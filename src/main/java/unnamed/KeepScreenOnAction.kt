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

    private fun withKeepScreenOn(s: SettingsState, on: Boolean) = SettingsState(
        s.host, s.keyHex, s.selfTimer, s.intervalShots, s.intervalSec, on, s.triggerTiming, s.burstMode, s.showPreview,
        s.keepAwake, s.bracketShots, s.bracketStepThirds, s.stackShots, s.stackStep, s.stackDrives, s.stackTowardFar, s.autoDownload,
        s.bulbSeconds, s.liveHistogram, s.liveGrid, s.remoteAddress, s.remoteName,
    )
}

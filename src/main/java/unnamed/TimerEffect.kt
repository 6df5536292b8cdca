/*
 * The interval card's effect (kind 1): while the card shows a running series, it moves the timer
 * on to elapsedRealtime once a second, so the countdown to the next shot counts down.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class TimerEffect(
    @JvmField val timer: ElapsedTimer,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : ComposeFunction {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = {
            while (true) {
                delay(1000)
                timer.now = SystemClock.elapsedRealtime()
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }
}

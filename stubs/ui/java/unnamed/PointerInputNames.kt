/*
 * Stand-in for the UI toolkit (Compose-like): pointer input under the names the Kotlin files give it:
 * EventPass (PointerEventPass), InputEvent (a ChangeList as a pointer event), and the failure a timed
 * pointer-event wait ends with (PointerEventTimeoutCancellationException), which
 * DelayedNotifyCoroutine makes as ActiveState(timeoutMs); the ActiveState class is a UI state.
 */
package unnamed

import kotlinx.coroutines.CancellationException

typealias EventPass = PointerEventPass

typealias InputEvent = ChangeList

fun ActiveState(timeoutMs: Long): Throwable = CancellationException("Timed out waiting for $timeoutMs ms")

/*
 * Stand-in for the UI toolkit (Compose-like): the failure a timed pointer-event wait ends with
 * (PointerEventTimeoutCancellationException). DelayedNotifyCoroutine makes it as
 * ActiveState(timeoutMs), so the factory keeps that name; the ActiveState class is a UI state.
 */
package unnamed

import kotlinx.coroutines.CancellationException

fun ActiveState(timeoutMs: Long): Throwable = CancellationException("Timed out waiting for $timeoutMs ms")

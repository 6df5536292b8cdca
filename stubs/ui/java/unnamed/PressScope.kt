/*
 * Stand-in for the UI toolkit (Compose-like): the press gesture scope (PressGestureScope) a press
 * handler runs in, and the press start and end blocks PollingSuspend.kt launches.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** An Offset (packed). */
typealias Position = PackedVector

/** A MutableInteractionSource. */
typealias InteractionTarget = ActionSource

interface PressScope {
    /** Waits until the pointer is up (true) or the press is cancelled (false). */
    suspend fun awaitRelease(): Boolean
}

/** Marks the press as started at position. */
fun pressStartedBlock(pressState: MutableValue<Any?>, position: Position, interactions: InteractionTarget): suspend CoroutineScope.() -> Unit = {
    pressState.value = position
}

/** Marks the press as over, released or cancelled. */
fun pressEndedBlock(pressState: MutableValue<Any?>, released: Boolean, interactions: InteractionTarget): suspend CoroutineScope.() -> Unit = {
    pressState.value = null
}

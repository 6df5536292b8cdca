package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Press handler that reports the press start at once and the press end after the pointer is up or cancelled. */
fun pressHandler(scope: CoroutineScope, pressState: MutableValue<Any?>, interactions: InteractionTarget): suspend PressScope.(Position) -> Unit = { position ->
    scope.launch(block = pressStartedBlock(pressState, position, interactions))
    val released = awaitRelease()
    scope.launch(block = pressEndedBlock(pressState, released, interactions))
}

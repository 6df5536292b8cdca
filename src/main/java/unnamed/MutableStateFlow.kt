/*
 * A mutable state flow that Java code can also update through updateState.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableStateFlow(private val delegate: kotlinx.coroutines.flow.MutableStateFlow<Any?>) :
    kotlinx.coroutines.flow.MutableStateFlow<Any?> by delegate {
    /**
     * Sets the value to newValue; an expected value other than null must match the current one.
     */
    fun updateState(expected: Any?, newValue: Any?): Boolean =
        if (expected == null) { delegate.value = newValue; true } else delegate.compareAndSet(expected, newValue)
}

/*
 * Wraps a Density, passing all conversions to the delegate, and adds a one-shot signal. After
 * resetFlags locks the mutex, awaitSignal suspends until finish or cancel unlocks it, then reports
 * whether cancellation ended the wait.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class CancellableDensity(
    private val delegate: Density
) : Density by delegate {
    private val signal = Mutex()

    var finished: Boolean = false
        private set

    var cancelled: Boolean = false
        private set

    /**
     * If the state is already settled, this returns at once; otherwise it locks and unlocks only
     * to wait for the mutex to be released.
     */
    suspend fun awaitSignal(): Boolean {
        if (!cancelled && !finished) {
            signal.lock()
            signal.unlock()
        }

        return cancelled
    }

    fun finish() {
        finished = true
        // The mutex is unlocked only when held, because unlocking a free Mutex throws.
        if (signal.isLocked) {
            signal.unlock()
        }
    }

    fun cancel() {
        cancelled = true
        if (signal.isLocked) {
            signal.unlock()
        }
    }

    // Holds the signal locked so awaitSignal suspends until finish or cancel
    suspend fun resetFlags() {
        signal.lock()
        cancelled = false
        finished = false
    }
}

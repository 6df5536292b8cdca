/*
 * The interval card's clock: the elapsedRealtime it was last set to, as state, so that what reads
 * it is composed again when TimerEffect moves it on.
 */
package unnamed

class ElapsedTimer(time: Long) {
    private val state = StateOps.mutableOf(time)

    var now: Long
        get() = state.value as Long
        set(value) {
            state.value = value
        }
}

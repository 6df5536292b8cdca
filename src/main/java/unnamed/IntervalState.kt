/*
 * Where an interval run stands: whether it is active, the number of shots and the interval, when
 * the next shot fires (elapsed-realtime milliseconds), the shots done and how many failed.
 */
package unnamed

data class IntervalState(
    val active: Boolean = false,
    val total: Int = 0,
    val intervalSec: Int = 0,
    val nextFire: Long = 0L,
    val shot: Int = 0,
    val errors: Int = 0,
)

/*
 * Adds a measured span and a trailing span onto a starting TimeSpan, using the source's lead time
 * to offset where the measurement is taken.
 */
package unnamed

class TimedSumCoroutine(val owner: SpanCalculator) {
    suspend fun run(start: TimeSpan): TimeSpan {
        with(owner) {
            var elapsed = start
            val first = source.leadTime(elapsed)
            elapsed = elapsed.plus(first)
            val second = measure(elapsed)
            elapsed = elapsed.plus(second)
            // The trail time is computed from the running elapsed span and the second measurement.
            val third = source.trailTime(elapsed, second)
            // The lead time only shifts the intermediate measurement; it is not part of the result.
            return start.plus(second.plus(third))
        }
    }
}

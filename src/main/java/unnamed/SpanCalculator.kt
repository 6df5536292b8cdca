/*
 * What TimedSumCoroutine adds up: a source of lead and trail times and a measured span.
 */
package unnamed

typealias TimeSpan = kotlin.time.Duration

interface SpanSource {
    fun leadTime(elapsed: TimeSpan): TimeSpan

    fun trailTime(elapsed: TimeSpan, measured: TimeSpan): TimeSpan
}

interface SpanCalculator {
    val source: SpanSource

    suspend fun measure(elapsed: TimeSpan): TimeSpan
}

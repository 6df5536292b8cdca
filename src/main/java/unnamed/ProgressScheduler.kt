/*
 * The scheduler ProgressNotifier.kt's blocks run on: it schedules a request with a config value,
 * resolves the executor's listener under ListenerKey, and may release the executor afterwards.
 */
package unnamed

import java.util.concurrent.ExecutorService

class ProgressRequest

class ProgressConfig(val value: Any?)

object ListenerKey

interface ProgressScheduler {
    val executor: ExecutorService
    val autoRelease: Boolean

    suspend fun schedule(request: ProgressRequest, value: Any?)

    fun resolve(executor: ExecutorService, key: ListenerKey): Any?
}

object SchedulerUtil {
    fun release(executor: ExecutorService) = executor.shutdown()
}

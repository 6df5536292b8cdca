/*
 * Builds suspend blocks that schedule a request with the config value and then tell the listener
 * resolved from the executor that it finished. The second variant also releases the executor when
 * autoRelease is set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun ProgressScheduler.notifyProgress(request: ProgressRequest, config: ProgressConfig): suspend CoroutineScope.() -> Unit = {
    schedule(request, config.value)
    (resolve(executor, ListenerKey) as ProgressListener).onFinished(request)
}

fun ProgressScheduler.notifyProgressAndRelease(request: ProgressRequest, config: ProgressConfig): suspend CoroutineScope.() -> Unit = {
    schedule(request, config.value)
    (resolve(executor, ListenerKey) as ProgressListener).onFinished(request)
    if (autoRelease) {
        SchedulerUtil.release(executor)
    }
}

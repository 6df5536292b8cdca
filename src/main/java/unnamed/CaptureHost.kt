/*
 * What CaptureAction wraps: a capture's awaited result, an update request, and the job that runs in
 * a child scope (CaptureScopeJob).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

interface CaptureHost {
    fun result(): Deferred<Any?>

    suspend fun update()
}

/** Runs the host's update as a child of the given scope. */
class CaptureScopeJob(private val host: CaptureHost) {
    operator fun invoke(scope: CoroutineScope) = scope.launch { host.update() }
}

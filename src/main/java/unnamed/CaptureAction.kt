/*
 * Wraps a CaptureHost: awaits its result, asks it to update, or runs CaptureScopeJob inside a
 * child scope that waits for its children.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

private class CaptureAction(private val host: CaptureHost) {
    suspend operator fun invoke(param: Boolean) = host.result().await()

    suspend operator fun invoke(ctx: CommandContext) {
        host.update()
    }

    suspend operator fun invoke(scope: CoroutineScope) = coroutineScope { CaptureScopeJob(host)(this) }
}

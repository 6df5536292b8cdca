/*
 * Stand-in for the UI toolkit (Compose-like): the platform text input service a ViewInputSession
 * (ViewStateEmitter.kt) talks to, the request a session starts with, and the blocks that run one
 * session at a time.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.job

class InputServiceBridge

class InputRequest

/** Makes the session for request. */
fun sessionFactory(request: InputRequest, owner: ViewInputSession): () -> Any = { request }

/** Run once a session has started; nothing more to do here. */
fun sessionStartedBlock(owner: ViewInputSession): (Any) -> Unit = {}

/** Cancels the session running before, starts this one and keeps it until cancelled. */
fun exclusiveSessionBlock(factory: () -> Any, activeSession: AtomicReference<Any?>, started: (Any) -> Unit): suspend CoroutineScope.() -> Nothing = {
    val job = coroutineContext.job
    (activeSession.getAndSet(job) as Job?)?.cancel()
    try {
        started(factory())
        awaitCancellation()
    } finally {
        activeSession.compareAndSet(job, null)
    }
}

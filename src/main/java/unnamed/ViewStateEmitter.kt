/*
 * Ties a coroutine scope to a view and its parent scope for input sessions. start hands the
 * session to a block that uses the shared activeSession reference, so only one session runs at a
 * time.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext

/** Coroutine scope bound to a [view] that runs input sessions one at a time through [activeSession]. */
class ViewInputSession : CoroutineScope {
    lateinit var view: View
    lateinit var inputService: InputServiceBridge
    lateinit var parentScope: CoroutineScope
    lateinit var activeSession: AtomicReference<Any?>

    /** Starts a session for [request]; it never returns normally. */
    suspend fun start(request: InputRequest): Nothing =
        coroutineScope(exclusiveSessionBlock(sessionFactory(request, this), activeSession, sessionStartedBlock(this)))

    /**
     * Borrowing the parent's context means cancelling the parent also cancels every session
     * started here.
     */
    override val coroutineContext: CoroutineContext
        get() = parentScope.coroutineContext
}

/*
 * Builds suspend blocks that hold a UI session open until a channel signals it to end.
 * floatingMenuBlock starts a floating action mode on the view's thread, or posts the start there
 * from any other thread. It then waits on the session signal and finishes the mode in a finally
 * block, so cancellation also closes the menu. pendingRequestBlock likewise keeps a request
 * visible in a slot only while it waits.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode

/** Runs [task] for [owner] together with the owner's callback. */
fun ownerTaskBlock(owner: TaskOwner, task: OwnerTask): suspend () -> Unit = {
    runWithCallback(ownerCallback(owner), ownerTaskBody(task, owner))
}

/** Shows a floating action mode for [host] and keeps it until the menu session is signalled. */
fun floatingMenuBlock(host: ActionModeHost, items: MenuItems): suspend () -> Unit = block@{
    val menuState = host.menuState
    val view = host.view
    val session = MenuSession()
    // The host's transform may replace the spec; a null result keeps the default.
    var spec = MenuSpec(session, primaryMenuAction(host, items), secondaryMenuAction(host, items), view)
    val transform = host.specTransform
    if (transform != null) {
        val transformed = transform(spec)
        if (transformed != null) {
            spec = transformed
        }
    }
    // startActionMode must be called on the view's thread, so hop there when we're not already on it.
    if (Looper.myLooper() != view.handler?.looper) {
        // Each show posts a start for its own spec and session; it is kept on the host so that
        // removeCallbacks below can match it.
        val starter = startActionModeTask(host, spec, session)
        host.startRunnable = starter
        view.post(starter)
    } else {
        // If the view refuses the action mode, the block returns without waiting for the signal.
        val mode = view.startActionMode(FloatingCallback(spec), ActionMode.TYPE_FLOATING) ?: return@block
        host.actionMode = mode
    }
    try {
        // Suspends until the session signals; cancellation also leaves through the finally block.
        session.signal.receive()
    } finally {
        menuState.onClosed()
        if (Looper.myLooper() != view.handler?.looper) {
            var finisher = host.finishRunnable
            if (finisher == null) {
                finisher = finishActionModeTask(host)
                host.finishRunnable = finisher
            }
            view.post(finisher)
        } else {
            host.actionMode?.finish()
            host.actionMode = null
        }
        // Drops a start that was posted but has not run yet, so the menu cannot appear after it
        // has been closed.
        host.startRunnable?.let { view.removeCallbacks(it) }
    }
}

/** Publishes [request] in the holder's slot until it completes, then clears the slot. */
fun pendingRequestBlock(holder: RequestHolder, request: PendingRequest): suspend () -> Unit = {
    val current = holder.current
    try {
        // The slot is set inside try, so it is cleared even if waiting for completion is
        // cancelled.
        current.value = request
        request.completion.receive()
    } finally {
        current.value = null
    }
}

/** Invokes [block] with the value held by [holder]. */
fun applyValueBlock(block: suspend (Any?) -> Any?, holder: ValueHolder): suspend () -> Any? = {
    block(holder.value)
}

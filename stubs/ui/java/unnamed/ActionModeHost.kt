/*
 * Stand-in for the UI toolkit (Compose-like): the text toolbar pieces ActionModeSuspend.kt uses: the
 * host view with its floating ActionMode, the menu items, session and spec, the ActionMode callback,
 * the request slot, and the owner task run with a callback.
 */
package unnamed

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import kotlinx.coroutines.channels.Channel

fun interface MenuState {
    fun onClosed()
}

class ActionModeHost(val view: View, val menuState: MenuState) {
    var specTransform: ((MenuSpec) -> MenuSpec?)? = null
    var startRunnable: Runnable? = null
    var finishRunnable: Runnable? = null
    var actionMode: ActionMode? = null
}

class MenuItems(val primary: () -> Unit, val secondary: () -> Unit)

/** Signalled when the menu is closed. */
class MenuSession {
    val signal = Channel<Unit>(Channel.CONFLATED)
}

class MenuSpec(val session: MenuSession, val primary: () -> Unit, val secondary: () -> Unit, val view: View)

fun primaryMenuAction(host: ActionModeHost, items: MenuItems): () -> Unit = items.primary

fun secondaryMenuAction(host: ActionModeHost, items: MenuItems): () -> Unit = items.secondary

/** Starts the floating action mode; a refused one ends the session. */
fun startActionModeTask(host: ActionModeHost, spec: MenuSpec, session: MenuSession) = Runnable {
    host.actionMode = spec.view.startActionMode(FloatingCallback(spec), ActionMode.TYPE_FLOATING)
    if (host.actionMode == null) session.signal.trySend(Unit)
}

fun finishActionModeTask(host: ActionModeHost) = Runnable { host.actionMode?.finish() }

/** Item 0 runs the primary action, any other the secondary; the mode's end signals the session. */
class FloatingCallback(private val spec: MenuSpec) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu) = true

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        if (item.itemId == 0) spec.primary() else spec.secondary()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        spec.session.signal.trySend(Unit)
    }
}

/** Holds the request shown while it waits. */
class RequestHolder(val current: MutableValue<Any?>)

/** Signalled when the request is done. */
class PendingRequest {
    val completion = Channel<Unit>(Channel.CONFLATED)
}

fun interface TaskOwner {
    fun onTaskDone()
}

typealias OwnerTask = suspend (TaskOwner) -> Unit

fun ownerCallback(owner: TaskOwner): () -> Unit = owner::onTaskDone

fun ownerTaskBody(task: OwnerTask, owner: TaskOwner): suspend () -> Unit = { task(owner) }

/** Runs body, then callback, also when body fails or is cancelled. */
suspend fun runWithCallback(callback: () -> Unit, body: suspend () -> Unit) {
    try {
        body()
    } finally {
        callback()
    }
}

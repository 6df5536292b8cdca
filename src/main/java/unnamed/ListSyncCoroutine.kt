/*
 * Tracks a pointer gesture across input events. Each round awaits an event on the main pass and
 * decides from its changes whether the gesture ends. It then awaits the final pass and updates a
 * selected pointer and a result pointer in the two shared holders. The selection holder names the
 * pointer being followed: when that pointer lifts, another pressed pointer takes over; otherwise
 * the result becomes the change with the selected id, or null. label, owner, lastResult and done
 * carry the scope, the main-pass event and the end flag across each suspension, and the run
 * returns Unit once done is set.
 */
package unnamed

/**
 * flag is set to true whenever an event of type 2 is seen. selection and resultHolder are read and
 * written by every round and are shared with whoever created the lambda.
 */
class ListSyncCoroutine(
    val flag: Flag,
    val selection: ResultHolder,
    val resultHolder: ResultHolder,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation), Function {

    /**
     * Main-pass event kept while the final pass is awaited, because the selection update after
     * resuming still reads its changes.
     */
    var lastResult: InputEvent? = null
    /**
     * End flag computed on the main pass and saved, so the final-pass check can add to it after
     * resuming.
     */
    var done: Boolean = false
    /**
     * Set before each awaitEvent call so that a resume lands in the matching branch; any other
     * value fails with illegalState.
     */
    var label: Byte = 0
    /**
     * Holds the value given to create, which every resume reads back as the InputScope.
     */
    var owner: Continuation<*>? = null

    /**
     * Builds a fresh copy bound to the given scope and runs it from the start with Unit, so each
     * invocation gets its own label and saved state.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val inputScope = scope as InputScope
        return (create(completion as Continuation<*>, inputScope) as ListSyncCoroutine).invokeSuspend(Unit)
    }

    /**
     * The copy shares flag, selection and resultHolder with this instance, so state written by the
     * running gesture is visible to the creator.
     */
    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> {
        val selection = this.selection
        val resultHolder = this.resultHolder
        val coroutine = ListSyncCoroutine(flag, selection, resultHolder, continuation)
        coroutine.owner = value as Continuation<*>
        return coroutine
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var finished: Boolean
        var event: InputEvent
        var scope: InputScope
        var finalResult: Any?
        val label = this.label
        // label 1 resumes after the main pass, label 2 after the final pass
        firstPass@ do {
            val mainResult: Any?
            if (label.toInt() != 0) {
                if (label.toInt() != 1) {
                    if (label.toInt() == 2) {
                        finished = this.done
                        event = this.lastResult as InputEvent
                        scope = this.owner as InputScope
                        // Rethrows a failure delivered on resume before the stored event and flag
                        // are used.
                        CoroutineErrors.throwOnFailure(value)
                        finalResult = value
                        break@firstPass
                    }
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                finished = this.done
                scope = this.owner as InputScope
                CoroutineErrors.throwOnFailure(value)
                mainResult = value
            } else {
                CoroutineErrors.throwOnFailure(value)
                scope = this.owner as InputScope
                finished = false
                if (finished) {
                    return Unit
                }
                // State is saved before the call because awaitEvent may suspend and later resume
                // this same object at label 1.
                this.owner = scope
                this.lastResult = null
                this.done = finished
                this.label = 1
                mainResult = scope.awaitEvent(EventPass.Main, this)
                if (mainResult === suspended) {
                    return suspended
                }
            }
            event = mainResult as InputEvent
            val changes = event.changes
            val changeCount = changes.size
            var index = 0
            // finished becomes true only when every change is released, or when there are no
            // changes at all. Example: with two changes both released, finished is set; if the
            // second is still down, the scan stops there and finished keeps its value.
            while (true) {
                if (index >= changeCount) {
                    finished = true
                    break
                }
                if (!CollectionArrays.isReleased(changes[index] as PointerInputChange)) {
                    break
                }
                index++
            }
            val pointerChanges = event.changes
            val pointerCount = pointerChanges.size
            for (position in 0 until pointerCount) {
                val change = pointerChanges[position] as PointerInputChange
                // One change that is already consumed, or that lies outside the node size widened
                // by extendedPadding, is enough to end the gesture.
                if (change.isConsumed() || CollectionArrays.isOutOfBounds(change, scope.node.size, scope.extendedPadding())) {
                    finished = true
                    break
                }
            }
            // Type 2 events also raise the shared flag.
            if (event.type.toInt() == 2) {
                flag.value = true
                finished = true
            }
            this.owner = scope
            this.lastResult = event
            this.done = finished
            this.label = 2
            // Awaits the final pass with label 2, so a resume restores event and done from the
            // fields.
            finalResult = scope.awaitEvent(EventPass.Final, this)
            if (finalResult === suspended) {
                return suspended
            }
        } while (false)
        do {
            val latest = (finalResult as InputEvent).changes
            val latestCount = latest.size
            // A change consumed by the time of the final pass also ends the gesture.
            for (index in 0 until latestCount) {
                if ((latest[index] as PointerInputChange).isConsumed()) {
                    finished = true
                    break
                }
            }
            val selection = this.selection
            // When the selected pointer lifted, the first change that is still pressed becomes
            // both the new selection and the result; if none is pressed, the gesture ends.
            val wentUp = NetUtil.pointerWentUp(event, (selection.value as PointerInputChange).id)
            val changes = event.changes
            val resultHolder = this.resultHolder
            if (wentUp) {
                val count = changes.size
                var index = 0
                var candidate: Any?
                while (true) {
                    if (index >= count) {
                        candidate = null
                        break
                    }
                    candidate = changes[index]
                    if ((candidate as PointerInputChange).pressed) {
                        break
                    }
                    index++
                }
                val pressed = candidate as PointerInputChange?
                if (pressed != null) {
                    selection.value = pressed
                    resultHolder.value = pressed
                } else {
                    finished = true
                }
            } else {
                // Otherwise the result is set to the change whose id equals the selected id, or to
                // null when no change matches, even though the gesture continues.
                val count = changes.size
                var index = 0
                while (true) {
                    val candidate: Any?
                    if (index < count) {
                        candidate = changes[index]
                        if (!Outline.idEquals((candidate as PointerInputChange).id, (selection.value as PointerInputChange).id)) {
                            index++
                            continue
                        }
                    } else {
                        candidate = null
                    }
                    resultHolder.value = candidate
                    break
                }
            }
            // Unit is returned only here, after the selection update for the last event.
            if (finished) {
                return Unit
            }
            this.owner = scope
            this.lastResult = null
            this.done = finished
            this.label = 1
            // The next round starts inline and repeats the first pass's checks, so a resumed run
            // and an inline run behave the same.
            val mainResult = scope.awaitEvent(EventPass.Main, this)
            if (mainResult === suspended) {
                // Breaking out reaches the final return of the suspended marker.
                break
            }
            event = mainResult as InputEvent
            val nextChanges = event.changes
            val nextCount = nextChanges.size
            var index = 0
            while (true) {
                if (index >= nextCount) {
                    finished = true
                    break
                }
                if (!CollectionArrays.isReleased(nextChanges[index] as PointerInputChange)) {
                    break
                }
                index++
            }
            val checkChanges = event.changes
            val checkCount = checkChanges.size
            for (position in 0 until checkCount) {
                val change = checkChanges[position] as PointerInputChange
                if (change.isConsumed() || CollectionArrays.isOutOfBounds(change, scope.node.size, scope.extendedPadding())) {
                    finished = true
                    break
                }
            }
            if (event.type.toInt() == 2) {
                flag.value = true
                finished = true
            }
            this.owner = scope
            this.lastResult = event
            this.done = finished
            this.label = 2
            finalResult = scope.awaitEvent(EventPass.Final, this)
        } while (finalResult !== suspended)
        return suspended
    }
}

/*
 * Runs one of two small suspending jobs, chosen by type, which the constructor fixes. Type 0 waits
 * timeoutMs and then resumes the owning InputScope's pending continuation with a failure carrying
 * ActiveState(timeoutMs). Type 1 waits until its Host is ready and reads the current selection's
 * text and range. When the text is non-empty and the range is not empty, it runs a BlockCoroutine
 * in the session's context. Both types start through invoke, which makes a fresh copy via create.
 */
package unnamed

class DelayedNotifyCoroutine : ScopedSuspendLambda, Function {

    var label: Byte = 0
    /**
     * Either 0 or 1, set by the constructor; invoke, create and invokeSuspend all branch on it.
     */
    val type: Byte
    /**
     * For type 0, the total wait in milliseconds. For type 1, the packed value passed in through
     * create, kept across the readiness wait.
     */
    var timeoutMs: Long = 0L
    /**
     * An InputScope for type 0 and a Host for type 1.
     */
    val owner: Any?

    override fun invoke(input: Any?, completion: Any?): Any? {
        val type = this.type
        val unit = Unit
        return when (type.toInt()) {
            // Type 0 passes the CameraController to create, which ignores the value for this type
            // and copies only timeoutMs and owner.
            0 -> {
                val controller = input as CameraController
                (create(completion as Continuation<*>, controller) as DelayedNotifyCoroutine).invokeSuspend(unit)
            }
            else -> {
                // Type 1 unwraps and reboxes the packed value so that create can copy it into the
                // new instance's timeoutMs.
                val packed = (input as PackedVector).packedValue
                (create(completion as Continuation<*>, PackedVector.box(packed)) as DelayedNotifyCoroutine).invokeSuspend(unit)
            }
        }
    }

    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> {
        val type = this.type
        val owner = this.owner
        return when (type.toInt()) {
            0 -> DelayedNotifyCoroutine(timeoutMs, owner as InputScope, continuation)
            else -> {
                val coroutine = DelayedNotifyCoroutine(owner as Host, continuation)
                coroutine.timeoutMs = (value as PackedVector).packedValue
                coroutine
            }
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        val type = this.type
        var owner = this.owner
        val unit: Any = Unit
        when (type.toInt()) {
            0 -> {
                val timeoutMs = this.timeoutMs
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = this.label
                // waits timeoutMs in two steps, the last 8 ms separately
                delays@ do {
                    if (label.toInt() != 0) {
                        if (label.toInt() != 1) {
                            if (label.toInt() == 2) {
                                CoroutineErrors.throwOnFailure(value)
                                break@delays
                            }
                            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        CoroutineErrors.throwOnFailure(value)
                    } else {
                        CoroutineErrors.throwOnFailure(value)
                        this.label = 1
                        // Example: a timeoutMs of 500 waits 492 ms, then 8 ms at label 2. A resume
                        // at label 1 goes straight to the 8 ms step.
                        if (ScrollController.delay(timeoutMs - 8L, this) === suspended) {
                            return suspended
                        }
                    }
                    this.label = 2
                    if (ScrollController.delay(8L, this) === suspended) {
                        return suspended
                    }
                } while (false)
                // After both waits, the pending continuation, if there is one, is resumed with a
                // failure, so the waiter sees ActiveState thrown rather than receiving a value.
                // With none pending, nothing happens.
                val pending = (owner as InputScope).pendingContinuation
                pending?.resume(CoroutineErrors.createFailure(ActiveState(timeoutMs)))
                return unit
            }
            else -> {
                owner = owner as Host
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = this.label
                val timeoutMs: Long
                if (label.toInt() != 0) {
                    if (label.toInt() != 1) {
                        if (label.toInt() == 2) {
                            CoroutineErrors.throwOnFailure(value)
                            return unit
                        }
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On a resume at label 1, the value is read back from the field saved before
                    // awaitReady.
                    timeoutMs = this.timeoutMs
                    CoroutineErrors.throwOnFailure(value)
                } else {
                    CoroutineErrors.throwOnFailure(value)
                    timeoutMs = this.timeoutMs
                    this.timeoutMs = timeoutMs
                    this.label = 1
                    if (owner.awaitReady(this) === suspended) {
                        return suspended
                    }
                }
                // If there is no selection or no session, the job ends with Unit and nothing is
                // launched.
                val selection = owner.currentSelection() ?: return unit
                val text = selection.first as String
                val range = (selection.second as Timing).packedValue
                val session = owner.session ?: return unit
                PackedVector.box(timeoutMs)
                // label 2 is set before withContext, so a suspended call resumes at the branch
                // that only rethrows failures and returns Unit.
                this.label = 2
                val outcome: Any?
                outcome = if (text.isNotEmpty() && !Timing.isEmpty(range)) {
                    val pair = ObjectPair(range, null, session, text)
                    LaunchUtils.withContext(session.context, BlockCoroutine(session, pair, null, 6.toByte()), this)
                } else {
                    unit
                }
                return if (outcome === suspended) suspended else unit
            }
        }
    }

    /**
     * Type 0 constructor; arity 2 matches the input and completion pair taken by invoke.
     */
    constructor(timeoutMs: Long, owner: InputScope, continuation: Continuation<*>?) : super(2, continuation) {
        this.type = 0
        this.timeoutMs = timeoutMs
        this.owner = owner
    }

    /**
     * Type 1 constructor; timeoutMs stays 0 until create sets it.
     */
    constructor(owner: Host, continuation: Continuation<*>?) : super(2, continuation) {
        this.type = 1
        this.owner = owner
    }
}

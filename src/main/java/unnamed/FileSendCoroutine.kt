/*
 * Runs one of two background jobs built from the same five values as a resumable one-argument
 * suspend lambda, switching to Dispatchers.Default through LaunchUtils.withContext. invoke binds a
 * fresh instance to the given continuation and starts it at once. On the first pass invokeSuspend
 * launches the job and returns COROUTINE_SUSPENDED if withContext suspends. The later resume only
 * checks the result and finishes with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

class FileSendCoroutine : SuspendLambda, (Any?) -> Any? {

    // True once the body has been handed to withContext; a resumed call only checks the result.
    @JvmField
    var started: Boolean = false

    // 0: runs copyToCard, 1: runs firmwareTransfer.
    @JvmField
    val variant: Byte

    @JvmField
    val session: PtpCameraSession

    @JvmField
    val size: Long

    @JvmField
    val fileName: String

    @JvmField
    val streamFactory: StreamFactory

    @JvmField
    val listener: TransferListener

    /**
     * Arity 1 passed to the base class matches invoke's single continuation argument.
     */
    constructor(
        session: PtpCameraSession,
        size: Long,
        fileName: String,
        streamFactory: StreamFactory,
        listener: TransferListener,
        completion: Continuation<Any?>?
    ) : super(1, completion) {
        this.variant = 0
        this.session = session
        this.size = size
        this.fileName = fileName
        this.streamFactory = streamFactory
        this.listener = listener
    }

    /**
     * Takes the same parameter types as the first constructor, only in a different order, and that
     * order alone selects variant 1.
     */
    constructor(
        streamFactory: StreamFactory,
        size: Long,
        fileName: String,
        session: PtpCameraSession,
        listener: TransferListener,
        completion: Continuation<Any?>?
    ) : super(1, completion) {
        this.variant = 1
        this.streamFactory = streamFactory
        this.size = size
        this.fileName = fileName
        this.session = session
        this.listener = listener
    }

    /**
     * Runs in at most two passes: a start that may suspend, then a resume where started is true
     * and only the withContext result is checked.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        if (started) {
            CoroutineErrors.throwOnFailure(result)
        } else {
            CoroutineErrors.throwOnFailure(result)
            // Set before withContext so that resuming after a suspension never starts the job a
            // second time.
            started = true
            val returned = when (variant.toInt()) {
                0 -> LaunchUtils.withContext(
                    Dispatchers.Default,
                    copyToCard(session, size, fileName, streamFactory, listener, null),
                    this
                )
                else -> LaunchUtils.withContext(
                    Dispatchers.Default,
                    firmwareTransfer(streamFactory, size, fileName, session, listener),
                    this
                )
            }
            // Any value returned without suspending is dropped, so the coroutine always ends with
            // Unit.
            if (returned === COROUTINE_SUSPENDED) {
                outcome = COROUTINE_SUSPENDED
            }
        }
        return outcome
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Builds a new instance for each call, so this receiver's started flag stays untouched and
        // the lambda can be invoked again.
        val completion = value as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> FileSendCoroutine(session, size, fileName, streamFactory, listener, completion).invokeSuspend(Unit)
            else -> FileSendCoroutine(streamFactory, size, fileName, session, listener, completion).invokeSuspend(Unit)
        }
    }
}

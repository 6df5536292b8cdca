/*
 * The camera session's two long-running coroutines, launched by the app on its scope. Kind 0
 * polls the camera's events (GetEvent, 0x9116) once a second while a camera is connected, so
 * property values, the battery level and new pictures taken on the camera keep arriving; it
 * pauses while an exclusive operation holds the camera. Kind 1 hands every new object the session
 * reports to the session's trigger, which decides whether it is downloaded. Kind 2 is the live-view
 * run that StateFactory launches while the Live view screen shows, until stopLiveView cancels it.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class CameraWorker(
    @JvmField val session: AppContainer,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    private var label = 0

    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> = CameraWorker(session, continuation, kind)

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        (create(completion, scope) as CameraWorker).invokeSuspend(Unit)

    override fun invokeSuspend(value: Any?): Any? {
        when (label) {
            0 -> {
                CoroutineErrors.throwOnFailure(value)
                label = 1
                val outcome = (suspend { work() }).startCoroutineUninterceptedOrReturn(this)
                if (outcome === COROUTINE_SUSPENDED) return outcome
                return Unit
            }
            1 -> {
                CoroutineErrors.throwOnFailure(value)
                return Unit
            }
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    private suspend fun work() {
        val events = session.camera
        if (kind.toInt() == 0) {
            // collectLatest stops the polling loop as soon as the state leaves CameraConnected.
            events.connectionState.collectLatest { state ->
                if (state is CameraConnected && state.deviceInfo.supports(0x9116)) {
                    while (true) {
                        delay(EVENT_POLL_INTERVAL_MS)
                        if (events.busy) continue
                        try {
                            events.pollEvents()
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            // A poll that fails on a broken link closes the connection, and its
                            // close listener moves the state on; anything else is tried again.
                        }
                    }
                }
            }
        } else if (kind.toInt() == 1) {
            events.newObjects.collect { info -> events.trigger(info) }
        } else {
            events.runLiveView()
        }
    }

    companion object {
        const val EVENT_POLL_INTERVAL_MS = 1000L
    }
}

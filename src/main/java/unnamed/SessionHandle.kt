/*
 * The result of the Live view screen's effect (StateFactory): when the screen leaves, dispose
 * stops the camera session's live view on the container's scope (output off through 0xD1B0 = 0).
 */
package unnamed

import kotlinx.coroutines.launch

class SessionHandle : Disposable {
    @JvmField var ptpSession: PtpCameraSession? = null
    @JvmField var session: AppContainer? = null

    override fun dispose() {
        val camera = ptpSession ?: return
        session?.scope?.launch { camera.stopLiveView() }
    }
}

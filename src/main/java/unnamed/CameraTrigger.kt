/*
 * Callbacks bound to the app container (session). Kind 0 is the app-wide shutter trigger
 * (AppServices.trigger): it releases the shutter of the connected camera after the saved
 * self-timer delay, with autofocus unless it is given false. Kind 1 is the camera session's
 * trigger: given an object the camera just added, it queues a download of it on the command
 * pipeline when the saved auto-download mode wants that kind of file (JPEG, RAW or all).
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CameraTrigger(kind: Byte) : (Any?) -> Any? {
    @JvmField val kind: Int = kind.toInt()

    @JvmField var session: AppContainer? = null

    override fun invoke(value: Any?): Any? {
        val container = session ?: return Unit
        val events = container.camera
        val settings = events.settings.value as? SettingsState ?: SettingsState()
        if (kind == 0) {
            if (events.connectedDeviceInfo() == null) return Unit
            val autofocus = value as? Boolean ?: true
            return container.scope.launch {
                if (settings.selfTimer > 0) delay(settings.selfTimer * 1000L)
                runCatching { events.releaseShutter(autofocus) }
            }
        }
        val info = value as? ObjectInfo ?: return Unit
        val wanted = when (settings.autoDownload) {
            AutoDownloadMode.ALL -> true
            AutoDownloadMode.JPEG -> info.isJpeg
            AutoDownloadMode.RAW -> info.isRaw
            else -> false
        }
        if (wanted) {
            container.pipeline.submit { camera -> SaveMediaJob(camera, info, camera.progress).invoke() }
        }
        return Unit
    }
}

/*
 * The camera connection as the UI sees it: not connected, connecting, connected (with the parsed
 * DeviceInfo) or failed (with the reason, a detail text, whether the USB hints apply and the setup
 * step that failed). FailReason and PtpStep keep the order the UI matches by ordinal.
 */
package unnamed

sealed class CameraState : UiState

object NotConnected : CameraState()

/**
 * A connection attempt is running; label names it (an address or "USB").
 */
class Connecting @JvmOverloads constructor(
    @JvmField var label: String = "",
    @JvmField var busy: Boolean = true,
) : CameraState()

data class CameraConnected(
    val label: String,
    val name: String,
    val deviceInfo: DeviceInfo,
    val isUsb: Boolean,
) : CameraState()

data class Failed(
    val address: String,
    val reason: FailReason,
    val detail: String = "",
    val showHints: Boolean = false,
    val step: PtpStep? = null,
) : CameraState()

enum class FailReason {
    UNREACHABLE, REFUSED, LOST, NOT_CANON, NOT_LOCAL, USB_DETACHED, USB_DENIED, USB_OPEN, USB_SETUP
}

/**
 * The stages of setting up a camera session, in the order they run.
 */
enum class PtpStep {
    OPEN_USB, USB_START, CONNECT_IP, OPEN_SESSION, GET_DEVICE_INFO, REMOTE_MODE, EVENT_MODE, FIRST_EVENT_POLL
}

/**
 * A setup stage failed; step names it and responseCode is the camera's answer when it gave one.
 */
class ConnectionSetupException(
    @JvmField val step: PtpStep,
    message: String,
    responseCode: Int = 0,
    cause: Throwable? = null,
) : PtpException(message, responseCode) {
    init {
        if (cause != null) initCause(cause)
    }
}

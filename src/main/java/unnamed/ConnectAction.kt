/*
 * The Connect button of the camera screen (kind 0): connects to the camera at the typed address
 * over PTP/IP. The address must parse (NetUtil.parseAddress) and be on the local network; while a
 * connection is being made or held another click does nothing. The session shows Connecting, the
 * app's 16-byte client GUID comes from the settings (made and saved on first use), the PTP/IP
 * session is opened off the main thread under the phone's model name, and onConnected takes it
 * over; once connected, the address is saved as the last host. A failure shows as Failed: unreachable for network errors, refused when the camera turned
 * the session down, not a Canon camera, or not local.
 */
package unnamed

import android.content.Context
import android.os.Build
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.InetAddress
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ConnectAction(@JvmField val kind: Byte) : NoArgFunction {
    @JvmField
    var address: MutableValue<Any?>? = null

    @JvmField
    var scope: CoroutineScope? = null

    @JvmField
    var container: AppContainer? = null

    @JvmField
    var context: Context? = null

    override fun invoke(): Any {
        val text = (address!!.value as String).trim()
        val target = NetUtil.parseAddress(text) ?: return Unit
        val app = container!!
        val session = app.camera
        val current = session.connectionState.value
        if (current is Connecting || current is CameraConnected) return Unit
        if (!isLocal(target)) {
            session.connectionState.value = Failed(text, FailReason.NOT_LOCAL)
            return Unit
        }
        session.connectionState.value = Connecting(text)
        scope!!.launch {
            try {
                val guid = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    app.settings.getOrCreateKey(continuation)
                } as ByteArray
                // The session is opened even if the screen goes away meanwhile, so the
                // connection is never left open without the session holding it.
                val opened = withContext(Dispatchers.IO + NonCancellable) {
                    session.openPtpIpSession(target, guid, Build.MODEL ?: "Android")
                }
                session.onConnected(opened.first, opened.second, text)
                if (session.connectionState.value is CameraConnected) {
                    // The address that worked is kept as the last host, which the address field
                    // starts from next time.
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        app.settings.edit(object : EditAction {
                            override fun invoke(value: Any?): Any? = withHost(value as SettingsState, text)
                        }, continuation)
                    }
                }
            } catch (e: CancellationException) {
                if (session.connectionState.value is Connecting) session.connectionState.value = NotConnected
                throw e
            } catch (e: PtpException) {
                session.connectionState.value =
                    Failed(text, if (e.responseCode == -1) FailReason.NOT_CANON else FailReason.REFUSED, e.message ?: "")
            } catch (e: IOException) {
                session.connectionState.value = Failed(text, FailReason.UNREACHABLE, e.message ?: "")
            }
        }
        return Unit
    }

    /** s with only host changed: every other mask bit keeps s's value. */
    private fun withHost(s: SettingsState, host: String) = SettingsState.`copy$default`(
        s, host, null, 0, 0, 0, false, null, false, false, false, 0, 0, 0, 0, 0, false, null, 0, false, false, null, null, 0x3FFFFE,
    )

    private fun isLocal(address: InetAddress): Boolean =
        address.isSiteLocalAddress || address.isLinkLocalAddress || address.isLoopbackAddress
}

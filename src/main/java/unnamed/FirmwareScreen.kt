/*
 * The Firmware screen (FirmwareRoute, composed by RouteEntry kind 3). With a camera connected it
 * shows the camera's firmware facts (SettingsContentLambda id 3: model, version, battery and how an
 * update reaches the camera), the firmware file row (SettingsContentLambda id 4), which opens the
 * document picker and reads what was picked with FileIoCoroutine kind 3, and under it the control
 * that sends the picked file to the camera (FileSendCoroutine variant 1, firmwareTransfer) or, on a
 * camera without the firmware operation, copies it to the card (variant 0, copyToCard), with the
 * fraction sent and the session's transfer error.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.raldevex.shutterctrl.R
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FirmwareScreen {
    private const val SCREEN_KEY = 1_960_000
    private const val BODY_KEY = 1_960_001
    private const val PROGRESS_KEY = 1_960_002
    private const val ERROR_KEY = 1_960_003

    /** The PTP operation that takes a firmware file (Canon EOS UpdateFirmware). */
    private const val UPDATE_FIRMWARE = 0x911F

    /** The Canon battery level property. */
    private const val BATTERY = 0xD111

    @JvmStatic
    fun show(composer: UiComposer) {
        composer.startGroup(SCREEN_KEY)
        val context = composer.consume(Locals.LocalContext) as Context
        val session = ServiceLocator.from(context).camera
        val connection = FlowOps.collectState(session.connectionState, composer).value
        val picked = remember(composer) { SnapshotMutableState<Any?>(null) }
        val onPicked = remember(composer) {
            val scope = composer.coroutineScope()
            object : OneArgFunction {
                override fun invoke(value: Any?): Any? = readPicked(scope, context, value as Uri?, picked)
            }
        }
        val contract = remember(composer) { ResultContract(ResultContract.OPEN_DOCUMENT) }
        val launcher = ComposeEncoderUtils.rememberResultLauncher(contract, onPicked, composer, 0)
        Widgets.openColumn(composer, Modifier.fillMaxSize(EmptyModifier.INSTANCE, 1f), Arrangement.Top, Alignment.Start)
        SectionViews.header(StringLookup.text(R.string.firmware, composer), null, false, null, composer, 0, 30)
        composer.startGroup(if (connection is CameraConnected) BODY_KEY else BODY_KEY + 10)
        if (connection is CameraConnected) {
            val info = connection.deviceInfo
            val facts = SettingsContentLambda(3.toByte())
            facts.state = SnapshotMutableState<FirmwareUiState>(FirmwareCameraState(info))
            facts.data = (FlowOps.collectState(session.propertyValues, composer).value as Map<*, *>)[BATTERY]
            val route = if (info.supports(UPDATE_FIRMWARE)) RouteType.CANON else if (info.supports(0x100D)) RouteType.CARD else RouteType.NONE
            facts.context = route
            SectionViews.section(null, null, null, facts, composer, 3072, 7)
            val file = SettingsContentLambda(4.toByte())
            file.data = picked.value
            file.state = launcher
            file.context = context
            val progress = FlowOps.collectState(session.transferState, composer).value as Float?
            val error = FlowOps.collectState(session.transferError, composer).value as String?
            val chosen = picked.value as FileMetadata?
            val sending = session.transferJob?.isActive == true
            val canSend = chosen != null && chosen.size > 0 && route != RouteType.NONE && !sending
            val send = object : ClickHandler {
                override fun invoke(): Any = if (chosen != null) send(context, session, chosen, route) else Unit
            }
            SectionViews.section(null, null, null, { c: GroupComposer, _: Int ->
                Widgets.content(file, c)
                Widgets.openColumn(c, Modifier.padding(EmptyModifier.INSTANCE, 16f, 8f), Arrangement.spacedBy(8f), Alignment.Start)
                Widgets.actionButton(StringLookup.text(R.string.fw_send, c), send, null, null, canSend, 0L, 0L, c, 0, 96)
                c.startGroup(PROGRESS_KEY)
                if (progress != null) {
                    Widgets.linearProgress(progress, null, 0L, c, 0, 0)
                    Widgets.text(c, StringLookup.format(R.string.fw_progress, arrayOf<Any?>((progress * 100).toInt()), c), null,
                        Widgets.typeScale(c).smallStyle, 0L, 0)
                }
                c.endGroup(false)
                c.startGroup(ERROR_KEY)
                if (error != null) {
                    Widgets.text(c, error, null, FlowOps.messageStyle(), 0L, 0)
                }
                c.endGroup(false)
                c.endGroup(true)
                Unit
            }, composer, 3072, 7)
        } else {
            Widgets.text(composer, StringLookup.text(R.string.status_not_connected, composer),
                Modifier.padding(EmptyModifier.INSTANCE, 16f, 8f), null, 0L, 0)
        }
        composer.endGroup(false)
        composer.endGroup(true)
        composer.endGroup(false)
    }

    private fun <T> remember(composer: GroupComposer, create: () -> T): T {
        var value = composer.rememberedValue()
        if (value === SentinelValue.EMPTY) {
            value = create()
            composer.updateRememberedValue(value)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    /** A picked document's name, size and first bytes, read off the main thread; a cancelled pick changes nothing. */
    private fun readPicked(scope: CoroutineScope, context: Context, uri: Uri?, picked: MutableValue<Any?>) {
        if (uri == null) {
            return
        }
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            val read = FileIoCoroutine(context, uri, null) as suspend CoroutineScope.() -> Any?
            val metadata = withContext(Dispatchers.IO, read)
            if (metadata != null) {
                picked.value = metadata
            }
        }
    }

    /**
     * Sends the file on the session's scope as its transfer job, holding the camera exclusively;
     * transferState follows the fraction sent and transferError gets a failure's message.
     */
    private fun send(context: Context, session: PtpCameraSession, file: FileMetadata, route: RouteType) {
        session.transferJob?.cancel()
        session.transferError.value = null
        session.transferState.value = 0f
        val loader = StreamFactory { context.contentResolver.openInputStream(file.uri) ?: throw IOException("Cannot open ${file.uri}") }
        val listener: TransferListener = { session.transferState.value = it }
        @Suppress("UNCHECKED_CAST")
        val transfer = (if (route == RouteType.CARD) FileSendCoroutine(session, file.size, file.displayName, loader, listener, null)
            else FileSendCoroutine(loader, file.size, file.displayName, session, listener, null)) as suspend () -> Unit
        session.transferJob = session.scope.launch {
            try {
                session.runExclusive(transfer)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                session.transferError.value = e.message ?: e.javaClass.simpleName
            }
        }
    }
}

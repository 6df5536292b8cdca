/*
 * The Card screen (CardRoute, composed by RouteEntry kind 1). At its top the auto-download chip
 * (AutoDownloadContent, the Settings tab's row) opens the menu that sets which new shots the camera
 * worker pipeline downloads by itself. With a camera connected it loads the camera's card
 * (PtpCameraSession.refreshObjects) and shows one row per file: its thumbnail (loadThumbnail), name,
 * size and capture date. A tap selects the row (TaskAction 6), which shows its actions: Download
 * queues SaveMediaJob on the command pipeline with its progress, Open shows a downloaded file in
 * another app (TaskAction 5), Delete deletes it on the camera; a failure's message shows under
 * them. Not connected, it says so.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.format.Formatter
import com.raldevex.shutterctrl.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object CardScreen {
    /**
     * Group keys; each group opened below must be closed in reverse order, and different content
     * under the same parent needs a different key.
     */
    private const val SCREEN_KEY = 1_970_000
    private const val BODY_KEY = 1_970_001
    private const val ROW_KEY = 1_970_100
    private const val ACTIONS_KEY = 1_970_002
    private const val THUMB_KEY = 1_970_003

    @JvmStatic
    fun show(composer: UiComposer) {
        composer.startGroup(SCREEN_KEY)
        val context = composer.consume(Locals.LocalContext) as Context
        val container = ServiceLocator.from(context)
        val session = container.camera
        val connection = FlowOps.collectState(session.connectionState, composer).value
        val list = FlowOps.collectState(session.objectList, composer).value as ObjectListState
        // The selection is a list so that clearing it is an empty list; only its first item is
        // used.
        val selection = remember(composer) { SnapshotMutableState<Any?>(emptyList<SelectedItem>()) }
        val message = remember(composer) { SnapshotMutableState<Any?>(null) }
        val scope = Effects.rememberCoroutineScope(composer)
        Widgets.openColumn(composer, ScreenOps.withInsets(Modifier.fillMaxSize(EmptyModifier.INSTANCE, 1f)), Arrangement.Top, Alignment.Start)
        SectionViews.header(StringLookup.text(R.string.tab_card, composer), null, false, null, composer, 0, 30)
        val menu = remember(composer) { SnapshotMutableState<Any?>(false) }
        @Suppress("UNCHECKED_CAST")
        SettingsScreen.autoDownload(FlowOps.collectState(container.settings.state, composer) as MutableValue<Any>,
            menu as MutableValue<Any>, container, composer)
        // The two branches use different keys so the connected body's remembered values are never
        // matched against the not-connected text.
        composer.startGroup(if (connection is CameraConnected) BODY_KEY else BODY_KEY + 10)
        if (connection is CameraConnected) {
            val load: suspend CoroutineScope.() -> Unit = { session.refreshObjects() }
            // The effect is keyed on the connection value, so the card is loaded again whenever a
            // new CameraConnected value replaces the old one, and its run is cancelled when the
            // screen leaves composition.
            Effects.launchedEffect(composer, connection, function2(load))
            val selected = (selection.value as List<*>).firstOrNull() as SelectedItem?
            val scrolled = ScrollOps.scrollable(Modifier.fillMaxWidth(Modifier.weight(EmptyModifier.INSTANCE, 1f, true), 1f),
                ScrollOps.rememberScroll(composer), true)
            Widgets.openColumn(composer, scrolled, Arrangement.Top, Alignment.Start)
            for (info in list.objects) {
                // Each row's group is keyed by its object handle, so a row's remembered thumbnail
                // stays with its file when the list changes order or loses entries; handle 5 gives
                // key 1_970_105.
                composer.startGroup(ROW_KEY + info.handle)
                row(composer, context, session, info, selection, message)
                composer.startGroup(ACTIONS_KEY)
                // The actions appear only under the row whose handle matches the selected item's.
                if (selected != null && selected.info.handle == info.handle) {
                    actions(composer, context, container, scope, selected, selection, message)
                }
                composer.endGroup(false)
                composer.endGroup(false)
            }
            // Closes the scroll column, then the branch group, the outer column and the screen
            // group, mirroring the order they were opened.
            composer.endGroup(true)
        } else {
            Widgets.text(composer, StringLookup.text(R.string.status_not_connected, composer),
                Modifier.padding(EmptyModifier.INSTANCE, 16f, 8f), null, 0L, 0)
        }
        composer.endGroup(false)
        composer.endGroup(true)
        composer.endGroup(false)
    }

    /** One file: its thumbnail (once loaded), name, and size with capture date; a tap selects it. */
    private fun row(composer: UiComposer, context: Context, session: PtpCameraSession, info: ObjectInfo,
                    selection: MutableValue<Any?>, message: MutableValue<Any?>) {
        // Each row keeps its own decoded thumbnail; null means not loaded yet.
        val thumbnail = remember(composer) { SnapshotMutableState<Bitmap?>(null) }
        val loadThumbnail: suspend CoroutineScope.() -> Unit = {
            val bytes = session.loadThumbnail(info)
            if (bytes != null) {
                // decodeByteArray yields null for bytes it cannot decode, which leaves the
                // placeholder in place, as does a null result from loadThumbnail.
                thumbnail.value = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            }
        }
        // Keyed on the handle, so the thumbnail is fetched once per file, not on every
        // recomposition.
        Effects.launchedEffect(composer, info.handle, function2(loadThumbnail))
        val select = TaskAction(6.toByte())
        select.first = SelectedItem(info)
        select.second = message
        select.third = selection
        val palette = Widgets.palette(composer)
        Widgets.openRow(composer, Modifier.padding(Modifier.clickable(Modifier.fillMaxWidth(EmptyModifier.INSTANCE, 1f), true, select), 16f, 8f),
            Arrangement.spacedBy(12f), Alignment.CenterVertically)
        // The image and its placeholder share the same 64 by 48 box, so a row keeps its height
        // when the thumbnail arrives.
        val box = Modifier.size(EmptyModifier.INSTANCE, 64f, 48f)
        composer.startGroup(THUMB_KEY)
        val bitmap = thumbnail.value
        if (bitmap != null) {
            Widgets.image(composer, bitmap, box)
        } else {
            LayoutNode.leaf(composer, DefaultStyle.INSTANCE, Modifier.background(box, palette.disabledContainer, null))
        }
        composer.endGroup(false)
        Widgets.openColumn(composer, Modifier.weight(EmptyModifier.INSTANCE, 1f, true), Arrangement.spacedBy(2f), Alignment.Start)
        Widgets.text(composer, info.fileName, null, Widgets.typeScale(composer).titleStyle, 0L, 1)
        // Size and date share one muted line, e.g. "1.2 MB · 2026-12-15 09:10".
        Widgets.text(composer, Formatter.formatShortFileSize(context, info.size) + " · " + date(info.captureDate), null,
            Widgets.typeScale(composer).smallStyle, palette.mutedColor, 1)
        composer.endGroup(true)
        composer.endGroup(true)
    }

    /**
     * The selected file's actions: Download (with the pipeline's progress while it runs, or how
     * much an earlier try kept), Open once it is downloaded, Delete; then the last failure.
     */
    private fun actions(composer: UiComposer, context: Context, container: AppContainer, scope: CoroutineScope,
                        item: SelectedItem, selection: MutableValue<Any?>, message: MutableValue<Any?>) {
        val session = container.camera
        val pipeline = container.pipeline
        val info = item.info
        // running is true while the pipeline holds any job, whichever file it is for, so Download
        // and Delete stay disabled until it is empty.
        val running = pipeline.primaryItems.size > 0
        // While a job runs the bar follows the pipeline's own progress; otherwise it shows the
        // fraction a previous try of this file reached.
        val fraction = if (running) pipeline.state.value as Float? else session.downloadFraction(info)
        // The saved record is looked up by keyOf(info) while holding the map's lock.
        val saved = synchronized(session.downloadProgress) { session.downloadProgress[PtpCameraSession.keyOf(info)] }
        Widgets.openColumn(composer, Modifier.padding(EmptyModifier.INSTANCE, 16f, 8f), Arrangement.spacedBy(8f), Alignment.Start)
        Widgets.openRow(composer, null, Arrangement.spacedBy(8f), Alignment.CenterVertically)
        val download = object : ClickHandler {
            override fun invoke(): Any {
                // Clears the last failure before a new try so an old message is not shown beside a
                // fresh download.
                message.value = null
                pipeline.submit { camera ->
                    try {
                        SaveMediaJob(camera, info, camera.progress).invoke()
                    } catch (e: Exception) {
                        // A cancelled download is not reported; any exception is rethrown so the
                        // pipeline still sees the job end with it.
                        if (e !is CancellationException) message.value = e.message ?: e.toString()
                        throw e
                    }
                }
                return Unit
            }
        }
        Widgets.actionButton(StringLookup.text(R.string.card_download, composer), download, null, null, !running, 0L, 0L, composer, 0, 96)
        val open = TaskAction(5.toByte())
        open.first = context
        open.second = saved?.uri
        open.third = item
        // Open is enabled only for a complete record, e.g. bytesDone 5000000 of totalBytes
        // 5000000, while nothing runs; a partial record keeps it disabled.
        val done = saved != null && saved.bytesDone == saved.totalBytes && !running
        Widgets.actionButton(StringLookup.text(R.string.card_open, composer), open, null, null, done, 0L, 0L, composer, 0, 96)
        val delete = object : ClickHandler {
            override fun invoke(): Any {
                scope.launch {
                    try {
                        session.deleteObject(info)
                        // Clearing the selection after a successful delete hides these actions; on
                        // failure the selection stays and the text goes both to the session's
                        // messages and under the buttons.
                        selection.value = emptyList<SelectedItem>()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        val text = e.message ?: e.toString()
                        session.messages.tryEmit(text)
                        message.value = text
                    }
                }
                return Unit
            }
        }
        Widgets.actionButton(StringLookup.text(R.string.card_delete, composer), delete, null, null, !running, 0L, 0L, composer, 0, 96)
        composer.endGroup(true)
        composer.startGroup(ACTIONS_KEY + 1)
        // The bar shows only for a fraction below 1; null or a finished 1 hides it.
        if (fraction != null && fraction < 1f) {
            Widgets.linearProgress(fraction, null, 0L, composer, 0, 0)
        }
        composer.endGroup(false)
        // Separate keys for the progress and message slots keep each optional block's group
        // distinct when the other one appears or disappears.
        composer.startGroup(ACTIONS_KEY + 2)
        val error = message.value
        if (error != null) {
            Widgets.text(composer, error.toString(), null, FlowOps.messageStyle(), 0L, 0)
        }
        composer.endGroup(false)
        composer.endGroup(true)
    }

    /** A PTP capture date (20261215T091000) as 2026-12-15 09:10; anything else as it is. */
    private fun date(captureDate: String): String =
        if (captureDate.length >= 13 && captureDate[8] == 'T') {
            // Needs at least 13 characters with 'T' at index 8; e.g. "20261215T091000" becomes
            // "2026-12-15 09:10" and the seconds are dropped, while an empty or shorter string is
            // returned unchanged.
            captureDate.substring(0, 4) + "-" + captureDate.substring(4, 6) + "-" + captureDate.substring(6, 8) + " " +
                captureDate.substring(9, 11) + ":" + captureDate.substring(11, 13)
        } else {
            captureDate
        }

    @Suppress("UNCHECKED_CAST")
    private fun function2(block: suspend CoroutineScope.() -> Unit): Function2<Any?, Any?, Any?> = block as Function2<Any?, Any?, Any?>

    private fun <T> remember(composer: GroupComposer, create: () -> T): T {
        // Positional memory: the value lives in the composer's current slot, so calls must occur
        // in the same order on every composition; on the first one the slot holds EMPTY and create
        // runs once.
        var value = composer.rememberedValue()
        if (value === SentinelValue.EMPTY) {
            value = create()
            composer.updateRememberedValue(value)
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}

/*
 * The Settings screen's backup rows. Export asks the document picker for a new JSON file named with
 * the date and writes SettingsBackupCodec.encode of the current settings into it (FileIoCoroutine
 * kind 0, mode "wt"). Import asks it for a file, reads it, decodes it (SettingsBackupCodec.decode),
 * merges it into the current settings (resolve) and saves them; a file that is not a backup, or one
 * from a newer version, changes nothing and its text shows under the rows.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.raldevex.shutterctrl.R
import com.raldevex.shutterctrl.data.settings.SettingsBackupCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object BackupRows {
    private const val ROWS_KEY = -1570500

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rows(container: AppContainer, composer: UiComposer) {
        // Opens the rows' group, closed at 312; the message text gets its own inner group
        // (ROWS_KEY - 1) so the composer sees the same group layout whether or not the text is
        // shown.
        composer.startGroup(ROWS_KEY)
        val context = composer.consume(PlatformLocals.context) as Context
        // The message under the rows, kept across recompositions and saved state; null shows
        // nothing. An import that fails to decode sets it, while a successful import or any export
        // clears it.
        val message = SaveableOps.rememberSaved(arrayOf(), object : NoArgFunction {
            override fun invoke(): Any? = SnapshotMutableState<Any?>(null)
        }, composer) as MutableValue<Any?>
        // Remembered so the same contract is used on every recomposition; it asks the picker to
        // create a new document of type application/json.
        val exportContract = SaveableOps.rememberSaved(arrayOf(), object : NoArgFunction {
            override fun invoke(): Any? = ResultContract(ResultContract.CREATE_DOCUMENT, "application/json")
        }, composer) as ResultContract
        val importContract = SaveableOps.rememberSaved(arrayOf(), object : NoArgFunction {
            override fun invoke(): Any? = ResultContract(ResultContract.OPEN_DOCUMENT)
        }, composer) as ResultContract
        // The picker returns the chosen Uri, or null when it is dismissed; null does nothing and
        // just yields Unit.
        val exporter = ComposeEncoderUtils.rememberResultLauncher(exportContract, object : OneArgFunction {
            override fun invoke(value: Any?): Any? = value?.let { export(container, context, it as Uri, message) } ?: Unit
        }, composer, 0)!!
        val importer = ComposeEncoderUtils.rememberResultLauncher(importContract, object : OneArgFunction {
            override fun invoke(value: Any?): Any? = value?.let { import(container, context, it as Uri, message) } ?: Unit
        }, composer, 0)!!
        SettingsItem.entry(StringLookup.text(R.string.backup_export, composer), StringLookup.text(R.string.backup_export_sub, composer),
            null, 0L, 0L, true, null, object : NoArgFunction {
                // LocalDate's toString gives the ISO year-month-day form, so each day's export
                // gets its own suggested name.
                override fun invoke(): Any? = exporter.launch("shutterctrl-settings-" + LocalDate.now() + ".json")
            }, null, composer, 0, 0)
        SettingsItem.entry(StringLookup.text(R.string.backup_import, composer), StringLookup.text(R.string.backup_import_sub, composer),
            null, 0L, 0L, true, null, object : NoArgFunction {
                // Only files of type application/json are offered in the picker.
                override fun invoke(): Any? = importer.launch(arrayOf("application/json"))
            }, null, composer, 0, 0)
        // Read during composition, so setting message.value from the export or import code
        // recomposes the rows.
        val text = message.value as String?
        composer.startGroup(ROWS_KEY - 1)
        if (text != null) {
            Widgets.text(composer, text, Modifier.padding(EmptyModifier.INSTANCE, 16f, 8f), null, Widgets.palette(composer).error, 0)
        }
        composer.endGroup(false)
        composer.endGroup(false)
    }

    private fun export(container: AppContainer, context: Context, uri: Uri, message: MutableValue<Any?>) {
        // The timestamp is truncated to whole seconds, so Instant.toString writes no fractional
        // part.
        val text = SettingsBackupCodec.encode(container.settings.state.value, Instant.now().truncatedTo(ChronoUnit.SECONDS).toString())
        // Clears an earlier import error as soon as an export starts.
        message.value = null
        // Launched on the container's app-wide scope rather than the composition, so the write is
        // not tied to this screen being shown.
        container.scope.launch(Dispatchers.IO) {
            // Hands this coroutine's continuation to the FileIoCoroutine, which either returns its
            // result at once or the suspend marker and resumes it later.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                FileIoCoroutine(context, uri, text, null, 0.toByte()).invoke(this, continuation)
            }
        }
    }

    private fun import(container: AppContainer, context: Context, uri: Uri, message: MutableValue<Any?>) {
        // Runs on the scope's own dispatcher; only the file read is moved to Dispatchers.IO.
        container.scope.launch {
            val text = withContext(Dispatchers.IO) {
                // The whole file is read into memory and decoded as UTF-8; use closes the stream
                // even when reading throws, and the !! throws when the resolver gives no stream.
                context.contentResolver.openInputStream(uri)!!.use { String(it.readBytes(), Charsets.UTF_8) }
            }
            // A decode failure sets the message and returns from the launch, so the settings are
            // never edited with a bad backup.
            val backup = try {
                SettingsBackupCodec.decode(text)
            } catch (e: BackupFormatException) {
                message.value = context.getString(if (e.newerVersion) R.string.backup_too_new else R.string.backup_invalid)
                return@launch
            }
            message.value = null
            // settings.edit takes a function from the current state to the new one; resolve merges
            // the backup's settings into that current state, and edit then saves the result.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                container.settings.edit(object : EditAction {
                    override fun invoke(state: Any?): Any? = SettingsBackupCodec.resolve(state as SettingsState, backup.settings)
                }, continuation)
            }
        }
    }
}

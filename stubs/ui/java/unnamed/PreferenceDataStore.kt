/*
 * Stand-in for AndroidX datastore-preferences: DataStore<Preferences>, preferences kept in one text
 * file of the app. data reads the file on first use and then gives every change; updateData runs
 * one transform at a time on the current preferences and writes the result to the file (through a
 * temporary file that replaces it) before anyone sees it. Each line of the file is a
 * java.util.Properties entry whose value starts with its type: "s:" text, "i:" integer, "b:" boolean.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.util.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PreferenceDataStore(private val file: File) {
    private val lock = Mutex()
    private val current = MutableStateFlow<PreferenceMap?>(null)

    val data: PreferenceSource = object : PreferenceSource {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            if (current.value == null) {
                lock.withLock { if (current.value == null) current.value = withContext(Dispatchers.IO) { read() } }
            }
            current.filterNotNull().collect(collector)
        }
    }

    /**
     * Replaces the preferences with what transform makes of them and gives the new preferences.
     * The file is written only when they changed.
     */
    suspend fun updateData(transform: suspend (PreferenceMap) -> PreferenceMap): PreferenceMap = lock.withLock {
        val old = current.value ?: withContext(Dispatchers.IO) { read() }
        val new = transform(old)
        (new as? MutablePreferenceMap)?.freeze()
        if (new != old) {
            withContext(Dispatchers.IO) { write(new) }
        }
        current.value = new
        new
    }

    private fun read(): PreferenceMap {
        val values = LinkedHashMap<PreferenceKey, Any>()
        if (file.exists()) {
            val properties = Properties()
            file.reader(Charsets.UTF_8).use { properties.load(it) }
            for (name in properties.stringPropertyNames()) {
                val stored = properties.getProperty(name)
                val text = stored.drop(2)
                values[PreferenceKey(name)] = when (stored.take(2)) {
                    "s:" -> text
                    "i:" -> text.toIntOrNull() ?: throw IOException("bad integer for $name in $file")
                    "b:" -> text.toBooleanStrictOrNull() ?: throw IOException("bad boolean for $name in $file")
                    else -> throw IOException("bad value for $name in $file")
                }
            }
        }
        return PreferenceMap.of(values)
    }

    private fun write(preferences: PreferenceMap) {
        val properties = Properties()
        for ((key, value) in preferences.asMap()) {
            properties.setProperty(key.name, when (value) {
                is String -> "s:$value"
                is Int -> "i:$value"
                is Boolean -> "b:$value"
                else -> throw IllegalArgumentException("${key.name}: values must be String, Int or Boolean")
            })
        }
        file.parentFile?.mkdirs()
        val scratch = File(file.path + ".tmp")
        scratch.writer(Charsets.UTF_8).use { properties.store(it, null) }
        if (!scratch.renameTo(file)) {
            throw IOException("cannot replace $file")
        }
    }
}

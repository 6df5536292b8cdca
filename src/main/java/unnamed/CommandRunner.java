/*
 * Opens an application's preference stores. Each store lives in a file under the app's files
 * directory at the path its config names; a file is opened once and its store is then shared, so
 * all reads and writes of one file go through one store.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class CommandRunner {
    private final File filesDir;
    private final Map<File, PreferenceDataStore> stores = new HashMap<>();

    public CommandRunner(File filesDir) {
        this.filesDir = filesDir;
    }

    /**
     * The store for holder's config, or for its defaults when it has no config.
     */
    public synchronized PreferenceDataStore open(ConfigHolder holder) {
        ConfigSource source = holder.config != null ? holder.config : holder.defaults;
        return stores.computeIfAbsent(new File(filesDir, source.path()), PreferenceDataStore::new);
    }
}

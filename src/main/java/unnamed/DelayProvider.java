/*
 * Chooses the Delay that every default invokeOnTimeout call forwards to, once, when the class
 * loads. It picks the main dispatcher when the kotlinx.coroutines.main.delay system property
 * parses as true, and the shared default delay in every other case.
 */
package unnamed;

public abstract class DelayProvider {
    public static final Delay delay;
    static {
        int version = VersionInfo.version;
        String str = null;
        // A SecurityException leaves str null, which selects the default delay.
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            delay = DefaultDelay.instance;
        } else {
            MainDispatcherHolder mainDispatcherHolder = Dispatchers.mainHolder;
            MainDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            MainDispatcher immediate = mainDispatcher != null ? mainDispatcher.immediate : null;
            delay = mainDispatcher != null ? mainDispatcher : DefaultDelay.instance;
        }
    }
}

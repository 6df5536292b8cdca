/*
 * kotlinx's Dispatchers object as the holder of the main-thread dispatcher.
 */
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    public MainCoroutineDispatcher getMain() {
        return kotlinx.coroutines.Dispatchers.getMain();
    }
}

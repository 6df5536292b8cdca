/*
 * Stand-in for the UI toolkit (Compose-like): a text-input session node (the platform text input it owns runs in its coroutine scope); nothing in the app starts one.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class Session {
    public CoroutineScope getCoroutineScope() {
        return GlobalScope.INSTANCE;
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): a text field's interaction editor (its pressed entries, the pending one and the coroutine scope they run in); nothing in the app starts one.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class Editor {
    public final Table activeEntries = new Table();
    public Object interactionSource;
    public Entry pendingEntry;

    public CoroutineScope getCoroutineScope() {
        return GlobalScope.INSTANCE;
    }

    public void onActivated() {
    }

    public void onDeactivated() {
    }
}

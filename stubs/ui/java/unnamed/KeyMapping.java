/*
 * Stand-in for the UI toolkit (Compose-like): the mapping from key events to key commands; no key has a command here.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyMapping {
    public Binding map(KeyEvent event) {
        return null;
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): a key event as the text field receives it.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyWrapper {
    public KeyEvent event;
}

/*
 * Stand-in for the UI toolkit (Compose-like): the accessibility delegate of a host view (its view, and
 * handleEvent for a scroll it observed); AccessibilityBridge is the one implementation.
 */
package unnamed;

import android.view.View;

public class AccessibilityDelegate {
    public View view;

    /** Schedules the accessibility scroll event for an observed scroll; the stand-in sends none. */
    public void handleEvent(ListenerEvent event) {
    }
}

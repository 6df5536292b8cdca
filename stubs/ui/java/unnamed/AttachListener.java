/*
 * Stand-in for the UI toolkit (Compose-like): a view's attach-state listener.
 */
package unnamed;

import android.view.View;

public class AttachListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): a pooled platform view (a view holder's view).
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class PooledView extends View {
    public PooledView(Context context) {
        super(context);
    }
}

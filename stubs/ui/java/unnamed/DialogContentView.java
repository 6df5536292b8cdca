// Stand-in for the UI toolkit (Compose-like): DialogLayout, the view a dialog window's content is composed in.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class DialogContentView extends FrameLayout {
    public DialogContentView(Context context) {
        super(context);
    }
}

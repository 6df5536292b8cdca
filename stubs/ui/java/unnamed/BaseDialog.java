// Stand-in for AndroidX activity: ComponentDialog, the dialog a composable dialog window is.
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }
}

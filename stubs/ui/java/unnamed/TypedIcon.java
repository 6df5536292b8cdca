/*
 * Stand-in for the UI toolkit (Compose-like): a pointer icon given by its android PointerIcon type
 * (1000 arrow, 1002 hand, 1007 crosshair, 1008 text).
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;

public final class TypedIcon {
    public final int type;

    public TypedIcon(int type) {
        this.type = type;
    }

    public PointerIcon toPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, type);
    }
}

// Stand-in for the UI toolkit (Compose-like): a view's tree owners under their R8 name jv: the view (a) and its lifecycle owner (d()).
package unnamed;

import android.view.View;

public final class jv {
    public View a;
    public LifecycleOwner b;

    public LifecycleOwner d() {
        return b;
    }
}

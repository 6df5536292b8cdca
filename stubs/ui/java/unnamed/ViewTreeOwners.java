// Stand-in for the UI toolkit (Compose-like): a view's tree owners: the view (a) and its lifecycle owner (d()).
package unnamed;

import android.view.View;

public final class ViewTreeOwners {
    public View a;
    public LifecycleOwner b;

    public LifecycleOwner d() {
        return b;
    }
}

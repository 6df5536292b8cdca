// Stand-in for the UI toolkit (Compose-like): a view's tree owners: the view and its lifecycle owner.
package unnamed;

import android.view.View;

public final class ViewTreeOwners {
    public View view;
    public LifecycleOwner lifecycleOwner;

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }
}

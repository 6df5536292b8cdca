/*
 * Static helpers shared across the app.
 */
package unnamed;

public abstract class LazyFlow {
    public static MainDispatcher mainDispatcher() {
        return new MainDispatcher();
    }

    /**
     * The lifecycle owner set on the view or the nearest parent that has one
     * (R.id.view_tree_lifecycle_owner), or null.
     */
    public static LifecycleOwner getLifecycleOwner(android.view.View view) {
        return (LifecycleOwner) ViewTreeViewModelOwners.findOwner(view, com.raldevex.shutterctrl.R.id.view_tree_lifecycle_owner);
    }
}

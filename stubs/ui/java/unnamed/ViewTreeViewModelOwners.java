/*
 * Stand-in for AndroidX lifecycle/savedstate: the view-tree owner lookups (ViewTree*Owner.get): the
 * owner tagged on the view or on its nearest parent that has one.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.raldevex.shutterctrl.R;

public final class ViewTreeViewModelOwners {
    private ViewTreeViewModelOwners() {
    }

    /** The view-model store owner (R.id.view_tree_view_model_store_owner), or null. */
    public static Object getViewModelStoreOwner(View view) {
        return findOwner(view, R.id.view_tree_view_model_store_owner);
    }

    public static Object findOwner(View view, int tagId) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(tagId);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): a leaf that shows an android View (a text field's
 * EditText): the view is measured within the node's constraints, and the host view adds it as a
 * child view placed over the node's content.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ViewLeaf implements MeasurePolicy {
    public final View view;

    public ViewLeaf(View view) {
        this.view = view;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long c) {
        view.measure(ConstraintsUtil.toMeasureSpec(ConstraintsUtil.minWidth(c), ConstraintsUtil.maxWidth(c)),
                ConstraintsUtil.toMeasureSpec(ConstraintsUtil.minHeight(c), ConstraintsUtil.maxHeight(c)));
        return scope.layout(view.getMeasuredWidth(), view.getMeasuredHeight(), null, null);
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): the Box measure policy. Children are measured with
 * the incoming maximum (and, when propagateMinConstraints, minimum) size, the box is as big as its
 * biggest child, and each child sits at its own align element's alignment or the box's. With no
 * children the box takes the minimum size (a spacer).
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public class BoxPolicy implements MeasurePolicy, LayoutPolicy {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        List<LayoutNode> children = measurables;
        long childConstraints = propagateMinConstraints ? constraints
                : ConstraintsUtil.copy(constraints, 0, 0, 0, 0, 10);
        int width = ConstraintsUtil.minWidth(constraints);
        int height = ConstraintsUtil.minHeight(constraints);
        for (LayoutNode child : children) {
            child.measure(childConstraints);
            width = Math.max(width, child.width);
            height = Math.max(height, child.height);
        }
        int boxWidth = ConstraintsUtil.constrainWidth(constraints, width);
        int boxHeight = ConstraintsUtil.constrainHeight(constraints, height);
        return scope.layout(boxWidth, boxHeight, null, placement -> {
            for (LayoutNode child : children) {
                Modifier2 own = child.element(Modifier2.class);
                Alignment a = own != null ? own.alignment : alignment;
                ((PlacementScope) placement).place(child, a.alignX(child.width, boxWidth), a.alignY(child.height, boxHeight));
            }
            return Unit.INSTANCE;
        });
    }
}

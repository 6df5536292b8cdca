/*
 * Stand-in for the UI toolkit (Compose-like): the Row and Column measure policy. Children without
 * weight are measured first, each with the main-axis room the ones before it left; the room that
 * remains is shared among weighted children by weight. The children are then spread along the
 * main axis by the arrangement and aligned across it (by the alignment's vertical bias in a Row,
 * its horizontal bias in a Column).
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * This policy passes no layout direction to the arrangement or the alignment, while Compose
 * mirrors a Row's horizontal arrangement and alignment in right-to-left layouts.
 */
public class RowColumnPolicy extends RowMeasurePolicy {
    public final boolean vertical;
    public final Arrangement arrangement;
    public final Alignment alignment;

    public RowColumnPolicy(boolean vertical, Arrangement arrangement, Alignment alignment) {
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.verticalAlignment = alignment;
    }

    public static RowColumnPolicy column(Arrangement arrangement, Alignment alignment) {
        return new RowColumnPolicy(true, arrangement, alignment);
    }

    public static RowColumnPolicy row(Arrangement arrangement, Alignment alignment) {
        return new RowColumnPolicy(false, arrangement, alignment);
    }

    private long constraints(int mainMin, int mainMax, int crossMax) {
        return vertical ? ConstraintsUtil.make(0, crossMax, mainMin, mainMax)
                : ConstraintsUtil.make(mainMin, mainMax, 0, crossMax);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long c) {
        List<LayoutNode> children = measurables;
        int n = children.size();
        int mainMin = vertical ? ConstraintsUtil.minHeight(c) : ConstraintsUtil.minWidth(c);
        int mainMax = vertical ? ConstraintsUtil.maxHeight(c) : ConstraintsUtil.maxWidth(c);
        int crossMin = vertical ? ConstraintsUtil.minWidth(c) : ConstraintsUtil.minHeight(c);
        int crossMax = vertical ? ConstraintsUtil.maxWidth(c) : ConstraintsUtil.maxHeight(c);
        boolean bounded = mainMax != ConstraintsUtil.INFINITY;
        int gap = scope.roundToPx(arrangement.spacing);
        int used = gap * Math.max(0, n - 1);
        int cross = 0;
        float totalWeight = 0f;
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            LayoutNode child = children.get(i);
            FloatValueElement weight = child.element(FloatValueElement.class);
            if (weight != null && weight.weight > 0f) {
                totalWeight += weight.weight;
                continue;
            }
            child.measure(constraints(0, bounded ? Math.max(0, mainMax - used) : mainMax, crossMax));
            sizes[i] = vertical ? child.height : child.width;
            used += sizes[i];
            cross = Math.max(cross, vertical ? child.width : child.height);
        }
        if (totalWeight > 0f) {
            int remaining = bounded ? Math.max(0, mainMax - used) : 0;
            float weightLeft = totalWeight;
            int spaceLeft = remaining;
            for (int i = 0; i < n; i++) {
                LayoutNode child = children.get(i);
                FloatValueElement weight = child.element(FloatValueElement.class);
                if (weight == null || weight.weight <= 0f) {
                    continue;
                }
                int share = Math.round(spaceLeft * weight.weight / weightLeft);
                weightLeft -= weight.weight;
                spaceLeft -= share;
                child.measure(constraints(Boolean.TRUE.equals(weight.value) ? share : 0, share, crossMax));
                sizes[i] = vertical ? child.height : child.width;
                used += sizes[i];
                cross = Math.max(cross, vertical ? child.width : child.height);
            }
        }
        int mainSize = totalWeight > 0f && bounded ? mainMax : Math.max(mainMin, Math.min(used, mainMax));
        int crossSize = Math.max(crossMin, Math.min(cross, crossMax));
        int[] positions = arrangement.arrange(mainSize, sizes, gap);
        // Each child is placed by the policy's one alignment; a child's own Modifier.align, which
        // Compose's Row and Column apply first, is not read here.
        return scope.layout(vertical ? crossSize : mainSize, vertical ? mainSize : crossSize, null, placement -> {
            for (int i = 0; i < n; i++) {
                LayoutNode child = children.get(i);
                if (vertical) {
                    ((PlacementScope) placement).place(child, alignment.alignX(child.width, crossSize), positions[i]);
                } else {
                    ((PlacementScope) placement).place(child, positions[i], alignment.alignY(child.height, crossSize));
                }
            }
            return Unit.INSTANCE;
        });
    }
}

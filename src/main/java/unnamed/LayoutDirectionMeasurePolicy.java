/*
 * Measure policy that hands its layoutDirection to the owner as the parent direction each time
 * measurement runs.
 */
package unnamed;

import java.util.List;

public final class LayoutDirectionMeasurePolicy implements MeasurePolicy {
    public LayoutOwner owner;
    public LayoutDirection layoutDirection;

    @Override // unnamed.MeasurePolicy
    public final MeasureResult measure(MeasureScope measure, List measureables, long constraints) {
        this.owner.setParentLayoutDirection(this.layoutDirection);
        DispatchFunction dispatchFunction = new DispatchFunction((byte) 11);
        // Lays out at 0 by 0 with no alignment lines, so the policy adds no size of its own.
        return measure.layout(0, 0, EmptyLines.empty, dispatchFunction);
    }

}

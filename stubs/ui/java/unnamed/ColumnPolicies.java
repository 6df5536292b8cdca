/*
 * Stand-in for the UI toolkit (Compose-like): columnMeasurePolicy(verticalArrangement,
 * horizontalAlignment), the Column measure policy.
 */
package unnamed;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasurePolicy measurePolicy(Arrangement arrangement, Alignment alignment, GroupComposer composer, int changed) {
        return RowColumnPolicy.column(arrangement, alignment);
    }
}

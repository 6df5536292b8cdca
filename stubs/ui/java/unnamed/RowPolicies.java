// Stand-in for the UI toolkit (Compose-like): the Row measure policy for an arrangement and a vertical alignment (rowMeasurePolicy).
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowMeasurePolicy forArrangement(ArrangementSpec arrangement, Alignment alignment, GroupComposer composer, int changed) {
        return RowColumnPolicy.row((Arrangement) arrangement, alignment);
    }
}

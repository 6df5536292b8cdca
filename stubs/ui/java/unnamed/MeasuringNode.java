/*
 * Stand-in for the UI toolkit (Compose-like): LayoutModifierNode, a modifier node that measures and
 * places the content it wraps, and answers its intrinsic sizes.
 */
package unnamed;

public interface MeasuringNode {
    LayoutResult measure(MeasureContext scope, MeasureTarget measurable, long constraints);

    int minIntrinsicWidth(IntrinsicScope scope, MeasureTarget measurable, int height);

    int minIntrinsicHeight(IntrinsicScope scope, MeasureTarget measurable, int width);

    int maxIntrinsicHeight(IntrinsicScope scope, MeasureTarget measurable, int width);

    int maxIntrinsicWidth(IntrinsicScope scope, MeasureTarget measurable, int height);
}

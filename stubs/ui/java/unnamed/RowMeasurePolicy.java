/*
 * Stand-in for the UI toolkit (Compose-like): a Row's measure policy as callers read it, its
 * vertical alignment; RowColumnPolicy is the one.
 */
package unnamed;

public abstract class RowMeasurePolicy implements MeasurePolicy {
    public Alignment verticalAlignment;
}

/*
 * Stand-in for the UI toolkit (Compose-like): ScrollAxisRange, the semantics of a scroll axis: its
 * current value and its maximum, each read through a function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AxisRange {
    public final Function0 value;
    public final Function0 maxValue;

    public AxisRange(Function0 value, Function0 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }
}

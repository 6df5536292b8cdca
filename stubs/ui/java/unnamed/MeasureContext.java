/*
 * Stand-in for the UI toolkit (Compose-like): MeasureScope as a modifier node sees it; every
 * MeasureScope is one (layout builds the result, placeBlock places the content).
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasureContext extends IntrinsicScope {
    LayoutResult layout(int width, int height, Map alignmentLines, Function1 placeBlock);
}

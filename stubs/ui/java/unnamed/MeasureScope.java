/*
 * Stand-in for the UI toolkit (Compose-like): what a measure policy measures in: the density and
 * the layout() call that builds its result.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface MeasureScope extends Density, MeasureContext {
    /** A result of the given size; placeBlock is invoked with the PlacementScope to place the children. */
    @Override
    MeasureResult layout(int width, int height, Map alignmentLines, Function1 placeBlock);
}

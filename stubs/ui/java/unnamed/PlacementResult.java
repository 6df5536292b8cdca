/*
 * Stand-in for the UI toolkit (Compose-like): a MeasureResult with its alignment lines and rulers.
 */
package unnamed;

import java.util.Map;

public interface PlacementResult extends MeasureResult {
    Map getAlignmentLines();

    ComposeFunction1 getRulers();
}

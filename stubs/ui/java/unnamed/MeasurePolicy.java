/*
 * Stand-in for the UI toolkit (Compose-like): how a layout node measures its children (the list
 * holds LayoutNode objects, each measured with measure(constraints)) and places them in the
 * block it passes to scope.layout.
 */
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}

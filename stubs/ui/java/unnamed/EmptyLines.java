/*
 * Stand-in for the UI toolkit (Compose-like): no alignment lines, the shared empty map (Maps.EMPTY).
 */
package unnamed;

import java.util.Map;

public final class EmptyLines {
    public static final Map empty = Maps.EMPTY;
}

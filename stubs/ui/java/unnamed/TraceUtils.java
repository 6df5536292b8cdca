/*
 * Stand-in for the UI toolkit (Compose-like): collects the composition stack trace frames of a writer's group; name only: no source information is recorded, so there are none.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TraceUtils {
    private TraceUtils() {
    }

    public static List collectFrames(TableWriter writer, Object anchor, int group, Object child) {
        return Collections.emptyList();
    }
}

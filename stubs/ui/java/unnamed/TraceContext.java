/*
 * Stand-in for the UI toolkit (Compose-like): the frames of an enclosing composition stack trace and whether it is partial.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TraceContext {
    public List frames = Collections.emptyList();
    public boolean partial;

    public List framesFor(Integer position) {
        return frames;
    }

    public boolean isPartial() {
        return partial;
    }
}

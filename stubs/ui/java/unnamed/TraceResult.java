/*
 * Stand-in for the UI toolkit (Compose-like): a composition stack trace: its frames and whether it is partial.
 */
package unnamed;

import java.util.List;

public final class TraceResult {
    public final List frames;
    public final boolean partial;

    public TraceResult(List frames, boolean partial) {
        this.frames = frames;
        this.partial = partial;
    }
}

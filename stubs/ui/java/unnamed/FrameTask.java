/*
 * Stand-in for the UI toolkit (Compose-like): the Choreographer frame callback of a prefetch scheduler; it does nothing.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameTask implements Choreographer.FrameCallback {
    @Override
    public void doFrame(long frameTimeNanos) {
    }
}

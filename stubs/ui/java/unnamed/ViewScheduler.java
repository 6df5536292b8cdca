/*
 * Stand-in for the UI toolkit (Compose-like): a prefetch scheduler tied to a view's frames (its queue, Choreographer and attach state); nothing queues work on it here.
 */
package unnamed;

import android.view.Choreographer;
import android.view.View;

import java.util.PriorityQueue;

public final class ViewScheduler extends PrefetchScheduler implements View.OnAttachStateChangeListener {
    public static long frameNanos;
    public View view;
    public PriorityQueue<Object> queue;
    public Choreographer choreographer;
    public FrameTask callback;
    public boolean attached;

    @Override
    public void onViewAttachedToWindow(View v) {
        attached = true;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        attached = false;
    }
}

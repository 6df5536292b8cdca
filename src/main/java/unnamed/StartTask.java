/*
 * Loads the saved location log into the tracker's history when tracking first starts. It runs on
 * the tracker's executor ahead of any update task, so the first save after it keeps the loaded
 * samples. If the tracker's generation has moved on since the task was posted, the saved log
 * belongs to an earlier generation and is not loaded.
 */
package unnamed;

import android.util.Log;

public final class StartTask implements Runnable {
    public final byte kind;
    public LocationTracker tracker;
    public int generation;

    public StartTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        LocationTracker tracker = this.tracker;
        if (tracker.generation != generation) {
            return;
        }
        try {
            String saved = tracker.logStore.read();
            if (saved != null) {
                tracker.history.loadEntries(saved, System.currentTimeMillis());
            }
        } catch (Throwable error) {
            Log.w("LocationTracker", "location log not loaded", error);
        }
    }
}

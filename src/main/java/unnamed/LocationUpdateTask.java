/*
 * Saves the tracker's history after a new fix: the samples are copied under the history's lock,
 * written one CSV line each in time order, and the text replaces the stored log.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;

public final class LocationUpdateTask implements Runnable {
    public final byte kind;
    public LocationTracker tracker;

    public LocationUpdateTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        LocationTracker tracker = this.tracker;
        PathBuilder history = tracker.history;
        ArrayList samples;
        synchronized (history) {
            samples = new ArrayList(history.points);
        }
        StringBuilder text = new StringBuilder();
        for (Object sample : samples) {
            text.append(((LocationSample) sample).toCsvLine()).append('\n');
        }
        try {
            tracker.logStore.write(text.toString());
        } catch (Throwable error) {
            Log.w("LocationTracker", "location log not saved", error);
        }
    }
}

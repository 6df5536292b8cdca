/*
 * Keeps a time-ordered history of device locations and switches Android location updates on or off
 * to match the tracker's state. updateState is the entry point: it stops updates unless the
 * tracker is enabled, in the foreground and holding a location permission, and otherwise calls
 * startUpdates. startUpdates registers the listener with each available provider and replays
 * recent cached fixes. Every fix goes through onLocation, which inserts it into the shared history
 * under that history's lock, prunes old entries and posts an update task to the executor.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationRequest;

import com.raldevex.shutterctrl.ShutterCtrlApp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class LocationTracker {

    private static final TrackerCompanion Companion = new TrackerCompanion();

    public ShutterCtrlApp app;
    public LocationManager locationManager;
    public LocationLogStore logStore;
    public ExecutorService executor;
    public int generation = 0;
    public boolean running = false;
    public boolean started = false;
    public boolean foreground = false;
    public LocationUpdateListener listener;
    public PathBuilder history;
    public volatile boolean enabled = false;


    /**
     * Ignores fixes while disabled. A fix without a positive time is stamped with the current
     * wall-clock time so it can still be ordered.
     */
    public final void onLocation(Location location) {
        long now = System.currentTimeMillis();
        if (!enabled) return;
        long eventTime = location.getTime();
        if (eventTime <= 0) eventTime = now;
        Double altitude = location.hasAltitude() ? location.getAltitude() : null;
        Float accuracy = location.hasAccuracy() ? location.getAccuracy() : null;
        LocationSample sample = new LocationSample(eventTime, location.getLatitude(), location.getLongitude(), altitude, accuracy);

        PathBuilder h = history;
        // The insert and the prune run under the history's own lock, so other users of the same
        // PathBuilder never see them half done.
        synchronized (h) {
            int idx = h.points.size();
            // insert after the last sample that is not newer, keeping the list ordered by time
            while (true) {
                // Example: with timestamps [10, 20, 30] and a new 25, the loop stops at idx 1, so
                // 25 lands at index 2. An equal time goes after the existing one, and a time older
                // than all reaches -1 and goes first.
                idx--;
                if (idx < 0) {
                    h.points.add(0, sample);
                    break;
                }
                if (((LocationSample) h.points.get(idx)).timestamp > sample.timestamp) continue;

                h.points.add(idx + 1, sample);
                break;
            }
            // Pruning is measured from the time read on entry, not from the sample's own
            // timestamp.
            h.pruneOlderThan(now);
        }
        LocationUpdateTask task = new LocationUpdateTask((byte) 1);
        task.tracker = this;
        executor.execute(task);
    }

    public final boolean hasLocationPermission() {
        ShutterCtrlApp context = app;
        int perm1 = CollectionArrays.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION");
        // Fine permission alone is enough; otherwise coarse is checked.
        if (perm1 == PackageManager.PERMISSION_GRANTED) return true;
        int perm2 = CollectionArrays.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
        return perm2 == PackageManager.PERMISSION_GRANTED;
    }

    public final void startUpdates() {
        Executor executor = this.executor;
        LocationManager locationManager = this.locationManager;
        if (running || locationManager == null) return;
        // started is never cleared here, so the StartTask is posted only on the first start,
        // carrying the generation current at that moment.
        if (!started) {
            started = true;
            StartTask startTask = new StartTask((byte) 1);
            startTask.tracker = this;
            startTask.generation = generation;
            executor.execute(startTask);
        }
        // Asks for a fix every 30 s, no more often than every 10 s, and only after 10 m of
        // movement.
        LocationRequest request = new LocationRequest.Builder(30000)
                .setMinUpdateDistanceMeters(10.0F)
                .setMinUpdateIntervalMillis(10000)
                .build();

        List<String> providers;
        // The fused provider is used alone when present. Otherwise gps and network are used if
        // they exist, which may leave neither.
        if (locationManager.hasProvider("fused")) {
            providers = ListFactory.singletonList("fused");
        } else {
            Iterable candidates = ListFactory.listOfArray(new String[]{"gps", "network"});
            ArrayList<String> available = new ArrayList<>();
            for (Object candidate : candidates) {
                if (locationManager.hasProvider((String) candidate)) {
                    available.add((String) candidate);
                }
            }
            providers = available;
        }

        for (String provider : providers) {
            try {
                locationManager.requestLocationUpdates(provider, request, executor, this.listener);
            } catch (Throwable ignored) {
                ErrorHandler.report(ignored);
            }
            try {
                Location last = locationManager.getLastKnownLocation(provider);
                // Replays a cached fix younger than 600000 ms (ten minutes): one 5 minutes old is
                // fed to onLocation, one 15 minutes old is skipped.
                if (last != null && System.currentTimeMillis() - last.getTime() < 600000) {
                    onLocation(last);
                }
            } catch (Throwable ignored) {
                ErrorHandler.report(ignored);
            }
        }
        // Set even if no provider accepted a request, so repeat calls return early until
        // updateState stops updates.
        running = true;
    }

    public final synchronized void updateState() {
        if (!enabled || !foreground || !hasLocationPermission())
        {

            if (running)
            {
                try {
                    LocationManager lm = locationManager;
                    if (lm != null) {
                        lm.removeUpdates(listener);
                    }
                } catch (Throwable ignored) {
                    ErrorHandler.report(ignored);
                }
                // Cleared even when removeUpdates threw, so a later updateState can request
                // updates again.
                running = false;
            }
            return;
        }

        startUpdates();
    }
}

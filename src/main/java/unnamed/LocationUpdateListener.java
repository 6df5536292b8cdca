/*
 * Receives fixes from the LocationManager for a tracker and hands each one to tracker.onLocation.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;

public final class LocationUpdateListener implements LocationListener {
    public LocationTracker tracker;

    @Override
    public void onLocationChanged(Location location) {
        tracker.onLocation(location);
    }
}

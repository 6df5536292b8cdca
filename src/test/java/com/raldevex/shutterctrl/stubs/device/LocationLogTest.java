/*
 * Checks the location log: fixes taken while the app is in front and the location permission is
 * granted are logged in time order. The file in the no-backup folder must not show them as plain
 * text, and the log is reloaded when the app starts again. A fix older than a day is dropped at
 * once. The restart builds a second ShutterCtrlApp over the same base context, so it reads the
 * same files. A new activity brings it to the front before an old fix is simulated. Without the
 * permission, nothing is logged and no file is written.
 */
package com.raldevex.shutterctrl.stubs.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.raldevex.shutterctrl.MainActivity;
import com.raldevex.shutterctrl.ShutterCtrlApp;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.LocationSample;
import unnamed.LocationTracker;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LocationLogTest {
    private final ShutterCtrlApp app = (ShutterCtrlApp) RuntimeEnvironment.getApplication();

    @Test
    public void fixesInFrontWithThePermissionAreLoggedEncryptedInTimeOrderReloadedAfterARestartAndPrunedAfterADay() throws Exception {
        List<String> out = PhoneScript.run("grant ACCESS_FINE_LOCATION", "location 48.8584 2.2945", "wait 1000",
                "location 48.8606 2.3376", "wait 1000", "log");
        String log = out.get(6);
        // Each log line is a timestamp, latitude and longitude, followed by two empty fields.
        assertTrue(log, log.matches("log: \\d+,48\\.8584,2\\.2945,,\nlog: \\d+,48\\.8606,2\\.3376,,\nok\n"));
        String[] lines = log.split("\n");
        // Splitting on a space or a comma puts the timestamp at index 1, so the second fix must
        // carry the later time.
        assertTrue(log, Long.parseLong(lines[0].split("[ ,]")[1]) < Long.parseLong(lines[1].split("[ ,]")[1]));
        // ISO-8859-1 maps every byte to a character, so any bytes can be searched for the
        // coordinate text, which must not appear.
        String onDisk = new String(Files.readAllBytes(new File(app.getNoBackupFilesDir(), "location-log.csv").toPath()), StandardCharsets.ISO_8859_1);
        assertFalse(onDisk.contains("48.8") || onDisk.contains("2.2945") || onDisk.contains("2.3376"));

        // The app starts again over the same files and comes to the front: the first fix is back
        // only if the saved log was reloaded. A fix from more than a day ago is pruned at once.
        ShutterCtrlApp restarted = new ShutterCtrlApp();
        // attach is called through reflection so that the new application shares the first one's
        // base context, and with it the same files.
        ReflectionHelpers.callInstanceMethod(android.app.Application.class, restarted, "attach",
                ClassParameter.from(Context.class, app.getBaseContext()));
        restarted.onCreate();
        ActivityController<MainActivity> front = Robolectric.buildActivity(MainActivity.class).setup();
        Location old = new Location(LocationManager.GPS_PROVIDER);
        old.setLatitude(45.0);
        old.setLongitude(7.0);
        // 25 × 3600 × 1000 = 90,000,000 ms, one hour more than a day, so this fix falls outside
        // the kept window.
        old.setTime(System.currentTimeMillis() - 25 * 3600 * 1000L);
        old.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(restarted.getSystemService(LocationManager.class)).simulateLocation(old);
        LocationTracker tracker = restarted.getContainer().location;
        // Submitting an empty task and waiting on it gives the tracker's executor time to take in
        // the simulated fix before the history is read.
        tracker.executor.submit(() -> { }).get();
        List<Double> latitudes = new ArrayList<>();
        // The points are copied while holding the history's monitor, the lock this test reads them
        // under.
        synchronized (tracker.history) {
            for (Object sample : tracker.history.points) {
                latitudes.add(((LocationSample) sample).latitude);
            }
        }
        front.pause().stop();
        // The first point is the first fix from before the restart, which shows the saved log was
        // reloaded.
        assertEquals(48.8584, latitudes.get(0), 0);
        assertTrue(latitudes.toString(), latitudes.contains(48.8606) && !latitudes.contains(45.0));
    }

    @Test
    public void withoutALocationPermissionNothingIsRecorded() throws Exception {
        List<String> out = PhoneScript.run("location 48.8584 2.2945", "wait 1000", "log");
        // Output 3 is the log command; with no permission there is no log at all, and no file is
        // created.
        assertEquals("log: no log\nok\n", out.get(3));
        assertFalse(new File(app.getNoBackupFilesDir(), "location-log.csv").exists());
    }
}

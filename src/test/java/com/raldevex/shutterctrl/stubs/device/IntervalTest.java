/*
 * Checks interval shooting from the Camera screen: a short series with its notification and
 * progress, Stop from the notification, and refusal of out-of-range values. A camera starts before
 * each test and stops after it. Each script connects, taps the field showing 60 and types a shot
 * count, taps the field showing 10 and types an interval in seconds, then starts. The card held
 * four files beforehand, so its size counts the shots taken.
 */
package com.raldevex.shutterctrl.stubs.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raldevex.shutterctrl.stubs.camera.PtpIpCamera;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntervalTest {
    /**
     * The hint shown while a field is out of range: 1 to 9999 shots and 2 to 3600 seconds.
     */
    private static final String LIMITS = "Shots 1\u20139999, interval 2\u20133600 s";

    private final PtpIpCamera camera = new PtpIpCamera();

    @Before
    public void startCamera() throws Exception {
        // Started in @Before because every test here connects to it.
        camera.start();
    }

    @After
    public void stopCamera() {
        camera.stop();
    }

    @Test
    public void threeShotsEveryTwoSecondsShowTheirProgressAndEnd() throws Exception {
        List<String> out = PhoneScript.run("tap 192.168.1.2", "type 127.0.0.1", "tap Connect", "wait 3000", "tap 60", "type 3",
                "tap 10", "type 2", "tap Start interval", "allow", "wait 3000", "text", "wait 5000", "text");
        assertTrue(out.get(9), out.get(9).contains("permission: android.permission.POST_NOTIFICATIONS asked"));
        // With 2 s between shots, shot 1 is near 0 s and shot 2 near 2 s, so 3 s in, the
        // notification reads Shot 2 of 3.
        assertTrue(out.get(11), out.get(11).contains("notification: Interval shooting \u2014 Shot 2 of 3, every 2 s [Stop]"));
        assertTrue(out.get(12), out.get(12).contains("\nShot 2 of 3\n"));
        // By 8 s all three shots, near 0, 2 and 4 s, are done and the service has stopped.
        assertTrue(out.get(13), out.get(13).contains("service: IntervalService stopped"));
        assertTrue(out.get(14), out.get(14).contains("\nInterval timer\nShots\nEvery\n3\n2\ns\nStart interval\n"));
        assertEquals(4 + 3, camera.model().card().size());
    }

    @Test
    public void stopInTheNotificationEndsTheSeriesEarly() throws Exception {
        List<String> out = PhoneScript.run("tap 192.168.1.2", "type 127.0.0.1", "tap Connect", "wait 3000", "tap 60", "type 5",
                "tap 10", "type 2", "tap Start interval", "allow", "wait 3000", "notification Stop", "wait 3000");
        // Stop 3 s into a five-shot series of 2 s leaves two shots, removes the notification and
        // brings back the Start interval button.
        assertTrue(out.get(12), out.get(12).contains("notification: Interval shooting removed"));
        assertTrue(out.get(12), out.get(12).contains("+ Start interval"));
        assertEquals(4 + 2, camera.model().card().size());
    }

    @Test
    public void stopDuringTheFirstCaptureLeavesNoNotification() throws Exception {
        List<String> out = PhoneScript.run("tap 192.168.1.2", "type 127.0.0.1", "tap Connect", "wait 3000", "tap 60", "type 5",
                "tap 10", "type 2", "tap Start interval", "allow", "notification Stop", "wait 3000");
        // Stop comes right after granting, before the first capture ends; the progress
        // notification must never appear, even during the wait that follows.
        assertTrue(out.get(11), out.get(11).contains("notification: Interval shooting removed"));
        assertFalse(out.get(11) + out.get(12), (out.get(11) + out.get(12)).contains("notification: Interval shooting \u2014"));
    }

    @Test
    public void zeroShotsAndOneSecondAreRefused() throws Exception {
        List<String> out = PhoneScript.run("tap 192.168.1.2", "type 127.0.0.1", "tap Connect", "wait 3000", "tap 60", "type 0",
                "type 3", "tap 10", "type 1", "tap Start interval", "wait 1000");
        // Typing 0 shows the limits (output 6) and typing 3 removes them (output 7). An interval
        // of 1 s shows them again (output 9), after which Start starts no service and no shot is
        // taken.
        assertTrue(out.get(6), out.get(6).contains("+ " + LIMITS));
        assertTrue(out.get(7), out.get(7).contains("- " + LIMITS));
        assertTrue(out.get(9), out.get(9).contains("+ " + LIMITS));
        assertFalse(out.get(10) + out.get(11), (out.get(10) + out.get(11)).contains("service:"));
        assertEquals(4, camera.model().card().size());
    }
}

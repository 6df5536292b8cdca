/*
 * Checks that the settings screen's toggles and pickers change what the app does and what it
 * stores: the window's keep-screen-on flag, the saved SettingsState fields and the delay before a
 * shot. Each test runs a PhoneScript and reads its output by step index, index 0 being before the
 * first step.
 */
package com.raldevex.shutterctrl.stubs.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AutoDownloadMode;
import unnamed.ServiceLocator;
import unnamed.SettingsState;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    private static SettingsState settings() {
        return ServiceLocator.from(RuntimeEnvironment.getApplication()).settings.getState().getValue();
    }

    @Test
    public void theKeepScreenOnToggleClearsAndSetsTheWindowFlag() throws Exception {
        // The flag starts on (index 0), so the first tap clears it and the second sets it again;
        // each pair of outputs is joined so the window line may come on the tap or on the wait
        // after it.
        List<String> out = PhoneScript.run("tap Settings", "tap Keep screen on", "wait 500", "tap Keep screen on", "wait 500");
        assertTrue(out.get(0), out.get(0).contains("window: keep screen on"));
        assertTrue(out.get(2) + out.get(3), (out.get(2) + out.get(3)).contains("window: screen may turn off"));
        assertTrue(out.get(4) + out.get(5), (out.get(4) + out.get(5)).contains("window: keep screen on"));
        assertTrue(settings().keepScreenOn);
    }

    @Test
    public void thePickersAndTogglesSaveTheirSettings() throws Exception {
        List<String> out = PhoneScript.run("tap Settings", "tap Self-timer", "tap 2 s", "tap Auto-download: Off", "tap RAW only",
                "tap Bulb time", "tap 2 min", "tap Live view histogram", "tap Live view grid", "wait 500", "text");
        // Index 11 is the final "text" step, after all ten taps and the wait.
        assertTrue(out.get(11), out.get(11).contains("Self-timer\n2 s\nAuto-download: RAW only\nBulb time\n2 min\n"));
        SettingsState saved = settings();
        assertEquals(2, saved.selfTimer);
        assertEquals(AutoDownloadMode.RAW, saved.autoDownload);
        // Picking 2 min stores 120, the bulb time in seconds.
        assertEquals(120, saved.bulbSeconds);
        assertTrue(saved.liveHistogram);
        assertTrue(saved.liveGrid);
    }

    @Test
    public void aTwoSecondSelfTimerDelaysTheShotByTwoSeconds() throws Exception {
        List<String> out = PhoneScript.run("tap Settings", "tap Self-timer", "tap 2 s", "wait 300", "tap Camera", "camera start",
                "tap 192.168.1.2", "type 127.0.0.1", "tap Connect", "wait 3000", "tap Shoot", "wait 1500", "wait 1500");
        // Index 11 is the Shoot tap and 12 the first 1.5 s wait: no shot may appear in that time,
        // and it must appear by the second wait, 3 s after the tap.
        assertFalse(out.get(11) + out.get(12), (out.get(11) + out.get(12)).contains("camera: shot"));
        assertTrue(out.get(13), out.get(13).contains("camera: shot IMG_0005.JPG"));
    }
}

/*
 * Checks the screen the launcher opens and when its Connect button acts, with no camera started.
 * Each test reads PhoneScript's per-command output, where index 0 is what the launch printed.
 */
package com.raldevex.shutterctrl.stubs.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraScreenTest {
    @Test
    public void theLauncherShowsTheCameraScreenNotConnected() throws Exception {
        List<String> out = PhoneScript.run("text");
        assertTrue(out.get(0), out.get(0).contains("MainActivity"));
        String screen = out.get(1);
        assertTrue(screen, screen.startsWith("Camera\nNot connected\n"));
        assertTrue(screen, screen.contains("\nCamera address\n"));
    }

    @Test
    public void connectIsEnabledOnlyForAnAddress() throws Exception {
        List<String> out = PhoneScript.run("tap Connect", "tap 192.168.1.2", "type abc", "tap Connect",
                "type 127.0.0.1", "tap Connect");
        // "(no change)" means the tap left the screen as it was: out.get(1) is Connect with no
        // address typed, and out.get(4) is Connect after "abc", which is not taken as an address.
        assertEquals("(no change)\nok\n", out.get(1));
        assertEquals("(no change)\nok\n", out.get(4));
        // Enabled, the tap starts a connection: the screen shows it connecting, or its failure at once.
        assertNotEquals("(no change)\nok\n", out.get(6));
    }
}

/*
 * Walks to the Firmware update screen and checks three things: what the screen shows, how a picked
 * file is described and sent whole to the camera, and that cancelling the picker changes nothing.
 * The camera is started by the script's own "camera start" command instead of a field. TO_FIRMWARE
 * holds eight commands, so the first command a test adds prints at index 9.
 */
package com.raldevex.shutterctrl.stubs.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirmwareTest {
    /**
     * Starts the camera, connects, scrolls down twice to reach the Firmware update row, and opens
     * it.
     */
    private static final String[] TO_FIRMWARE = {"camera start", "tap 192.168.1.2", "type 127.0.0.1", "tap Connect", "wait 3000",
        "scroll down", "scroll down", "tap Firmware update"};

    /**
     * Gives each test a folder of its own for picked files, removed when the test ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static String[] then(String... more) {
        String[] all = new String[TO_FIRMWARE.length + more.length];
        System.arraycopy(TO_FIRMWARE, 0, all, 0, TO_FIRMWARE.length);
        System.arraycopy(more, 0, all, TO_FIRMWARE.length, more.length);
        return all;
    }

    @Test
    public void theFirmwareScreenShowsTheCamerasModelVersionAndBatteryAndBackLeavesIt() throws Exception {
        List<String> out = PhoneScript.run(then("text", "back", "text"));
        assertTrue(out.get(9), out.get(9).startsWith("Firmware update\nCamera\nCanon EOS R6\nCurrent version\n1.0.0\n"
                + "Battery\n100 %\nUpdate method\nSend to the camera\nChoose firmware file\n"));
        assertTrue(out.get(11), out.get(11).startsWith("Camera\nConnected\n"));
    }

    @Test
    public void aPickedFileShowsItsSizeAndChecksumAndArrivesWholeAtTheCamera() throws Exception {
        byte[] bytes = new byte[5 * 1024 * 1024];
        new Random(7).nextBytes(bytes);
        // The first four bytes are set by hand after the seeded fill; the checksum asserted below
        // is the one shown for exactly these bytes.
        bytes[0] = 1;
        bytes[1] = 0;
        bytes[2] = 0;
        bytes[3] = (byte) 0x80;
        File file = folder.newFile("EOSR6-160.FIR");
        Files.write(file.toPath(), bytes);
        List<String> out = PhoneScript.run(then("tap Choose firmware file", "pick " + file, "tap Start update", "wait 5000", "text"));
        assertTrue(out.get(9), out.get(9).startsWith("picker: open asked (*/*)\n"));
        // 5 × 1024 × 1024 = 5242880 bytes is shown in decimal megabytes as 5.2 MB.
        assertTrue(out.get(10), out.get(10).contains("+ EOSR6-160.FIR\n+ 5.2 MB · checksum 0x80000001\n"));
        String sent = out.get(11) + out.get(12);
        assertTrue(sent, sent.contains("camera: firmware EOSR6-160.FIR 5242880 bytes received\n"));
        // The wait before this dump must be long enough for all 5242880 bytes to reach the camera,
        // or the text would not show 100 %.
        assertTrue(out.get(13), out.get(13).contains("\n100 % sent\n"));
    }

    @Test
    public void aCancelledPickChangesNothing() throws Exception {
        List<String> out = PhoneScript.run(then("text", "tap Choose firmware file", "cancel", "text"));
        // Output 11 is the cancel, which changes nothing, and the text dumps before the picker (9)
        // and after it (12) must be identical.
        assertEquals("(no change)\nok\n", out.get(11));
        assertEquals(out.get(9), out.get(12));
    }
}

/*
 * Checks finding cameras on Wi-Fi: an SSDP search lists a camera that answers and connects on a
 * tap, and lists none when nothing answers. A device that only sends its description is left out.
 * The router-address row connects, and the status row names the kind of Wi-Fi. The "wifi" script
 * command sets the network the phone is on; "camera start" starts the stub camera before the app
 * searches.
 */
package com.raldevex.shutterctrl.stubs.device;

import static org.junit.Assert.assertFalse;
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
public class NetworkSearchTest {
    @Test
    public void aSearchFindsTheCameraAndATapOnItsRowConnects() throws Exception {
        List<String> out = PhoneScript.run("wifi CameraAP", "camera start", "tap Search network", "wait 4000", "text",
                "tap EOS R6", "wait 3000", "text");
        // The camera's answer can be printed during the tap or during the wait, so both outputs
        // are joined.
        String searched = out.get(3) + out.get(4);
        assertTrue(searched, searched.contains("camera: SSDP answer (urn:schemas-canon-com:service:ICPO-SmartPhoneEOSSystemService:1)"));
        // The found camera's row shows its name and the address it answered from, 127.0.0.1.
        assertTrue(out.get(5), out.get(5).contains("\nEOS R6\n›\n127.0.0.1\n"));
        assertTrue(out.get(8), out.get(8).contains("\nConnected\n"));
    }

    @Test
    public void aSearchWithNoCameraShowsNone() throws Exception {
        List<String> out = PhoneScript.run("wifi CameraAP", "tap Search network", "wait 4000", "text");
        assertTrue(out.get(4), out.get(4).contains("\nNo cameras found\n"));
    }

    @Test
    public void anotherMakersDeviceIsNotListed() throws Exception {
        // "camera start other" starts a device that sends its description, but under another name,
        // and it must not be listed.
        List<String> out = PhoneScript.run("wifi CameraAP", "camera start other", "tap Search network", "wait 4000", "text");
        assertTrue(out.get(3) + out.get(4), (out.get(3) + out.get(4)).contains("camera: device description sent"));
        assertTrue(out.get(5), out.get(5).contains("\nNo cameras found\n"));
        assertFalse(out.get(5), out.get(5).contains("Z 6"));
    }

    @Test
    public void theGatewayRowConnects() throws Exception {
        List<String> out = PhoneScript.run("wifi CameraAP", "camera start", "tap Use router address", "wait 3000", "text");
        assertTrue(out.get(5), out.get(5).contains("\nConnected\n"));
    }

    @Test
    public void theStatusRowTellsTheWifiKind() throws Exception {
        // Outputs 2, 3 and 4 follow the three Wi-Fi changes; each must change the status row.
        List<String> out = PhoneScript.run("text", "wifi CameraAP", "wifi Home home", "wifi off");
        assertTrue(out.get(1), out.get(1).startsWith("Camera\nNot connected\nNo Wi-Fi\n"));
        assertTrue(out.get(2), out.get(2).contains("+ Wi-Fi: camera network\n"));
        assertTrue(out.get(3), out.get(3).contains("+ Wi-Fi: home network\n"));
        // On the home network, the router-address row is not added.
        assertFalse(out.get(3), out.get(3).contains("+ Use router address"));
        assertTrue(out.get(4), out.get(4).contains("+ No Wi-Fi\n"));
    }
}

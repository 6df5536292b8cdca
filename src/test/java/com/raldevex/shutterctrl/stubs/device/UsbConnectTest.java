/*
 * Plays a USB-attached camera through UsbPermissionShadow and UsbCameraConnectionShadow and checks
 * what the camera screen shows as the device is attached, granted or denied permission, used for a
 * shot and unplugged. Outputs are read by step index, index 0 being before the first step. Tests
 * that need a live session prefix their steps with CONNECT, which attaches the camera, taps it,
 * allows the permission prompt and waits 3 s before a "text" step at index 5.
 */
package com.raldevex.shutterctrl.stubs.device;

import static org.junit.Assert.assertTrue;

import com.raldevex.shutterctrl.stubs.camera.UsbCameraConnectionShadow;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi", shadows = {UsbPermissionShadow.class, UsbCameraConnectionShadow.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UsbConnectTest {
    private static final String[] CONNECT = {"usb attach", "tap Canon EOS R6", "allow", "wait 3000", "text"};

    // Prepends CONNECT to the extra steps, so the first of them lands at index 6.
    private static List<String> connected(String... more) throws Exception {
        String[] all = new String[CONNECT.length + more.length];
        System.arraycopy(CONNECT, 0, all, 0, CONNECT.length);
        System.arraycopy(more, 0, all, CONNECT.length, more.length);
        return PhoneScript.run(all);
    }

    @Test
    public void attachShowsTheCameraAndDetachRemovesIt() throws Exception {
        List<String> out = PhoneScript.run("usb attach", "usb detach");
        // Index 1 follows the attach and index 2 the detach, whose output must drop the camera and
        // show the empty list.
        assertTrue(out.get(1), out.get(1).contains("+ Canon EOS R6\n+ ›\n+ Connect over USB\n"));
        assertTrue(out.get(2), out.get(2).contains("- Canon EOS R6\n") && out.get(2).contains("+ No USB cameras\n"));
    }

    @Test
    public void allowConnectsOverUsb() throws Exception {
        List<String> out = connected();
        // Tapping the camera, step 2, must raise the permission request before "allow" answers it.
        assertTrue(out.get(2), out.get(2).contains("permission: USB Canon EOS R6 asked\n"));
        assertTrue(out.get(5), out.get(5).startsWith("Camera\nConnected\nBattery 100%\n") && out.get(5).contains("\nCanon EOS R6 · USB\n"));
    }

    @Test
    public void denyShowsThePermissionWasDenied() throws Exception {
        List<String> out = PhoneScript.run("usb attach", "tap Canon EOS R6", "deny");
        assertTrue(out.get(3), out.get(3).contains("+ USB permission denied\n"));
    }

    @Test
    public void aCameraOfAnotherMakerIsNotCanon() throws Exception {
        // "usb attach other" attaches a Nikon; the connection gets as far as reading device info
        // and fails there on the maker.
        List<String> out = PhoneScript.run("usb attach other", "tap Nikon Z 6", "allow", "wait 3000", "text", "tap Card", "text");
        assertTrue(out.get(5), out.get(5).contains("\nThe device is not a Canon camera\n")
                && out.get(5).contains("Failed step: GET_DEVICE_INFO"));
        // The failure card pushes the address field below the scrolling column: it neither shows nor takes the tab's tap.
        assertTrue(out.get(5), !out.get(5).contains("192.168.1.2") && out.get(7).startsWith("Card\n"));
    }

    @Test
    public void aShotOverUsbReachesTheCamera() throws Exception {
        List<String> out = connected("tap Shoot", "wait 1000");
        // The shot line may come on the tap or during the 1 s wait, so both outputs are joined.
        String shot = out.get(6) + out.get(7);
        assertTrue(shot, shot.contains("camera: shot IMG_"));
    }

    @Test
    public void unpluggingEndsTheSession() throws Exception {
        List<String> out = connected("usb detach", "wait 1000", "text");
        // Index 8 is the "text" after the detach and wait: the session is gone, the reason is
        // shown and the list is empty.
        assertTrue(out.get(8), out.get(8).startsWith("Camera\nNot connected\n")
                && out.get(8).contains("\nUSB camera disconnected\n") && out.get(8).contains("\nNo USB cameras\n"));
    }
}

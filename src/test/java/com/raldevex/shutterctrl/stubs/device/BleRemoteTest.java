/*
 * Robolectric UI tests of the Bluetooth remote on the You tab, each driving a scripted phone
 * through PhoneScript.run and checking the text it reports after each command. paired puts the
 * pairing steps (a camera in range, opening the You tab, granting permission and tapping the
 * camera) before the test's own commands. The checks cover the saved device, the shutter release,
 * a device without the remote service, denied permission, forgetting the device and a dropped
 * link.
 */
package com.raldevex.shutterctrl.stubs.device;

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
public class BleRemoteTest {
    /** Pairs with the camera in range from the You tab; command 6 is the tap on its row. */
    private static List<String> paired(String... more) throws Exception {
        // Output entry n+1 follows command n counted from zero, so the first added command reports
        // at index 7.
        String[] commands = new String[6 + more.length];
        String[] pairing = {"ble near EOS R6", "tap You", "tap Pair a camera", "allow", "tap EOS R6", "wait 500"};
        System.arraycopy(pairing, 0, commands, 0, 6);
        System.arraycopy(more, 0, commands, 6, more.length);
        return PhoneScript.run(commands);
    }

    @Test
    public void pairingSavesTheDeviceAndShowsTheConnectedPanel() throws Exception {
        List<String> out = paired("text", "tap Disconnect");
        // Index 3 follows the tap on Pair a camera, where the scan permission is requested.
        assertTrue(out.get(3), out.get(3).contains("permission: android.permission.BLUETOOTH_SCAN asked"));
        assertTrue(out.get(4), out.get(4).contains("+ EOS R6\n"));
        assertTrue(out.get(5), out.get(5).contains("camera: BLE paired with ShutterCtrl"));
        assertTrue(out.get(7), out.get(7).contains("Connected to EOS R6\nBluetooth remote is ready\n"));
        assertTrue(out.get(8), out.get(8).contains("+ Connect to EOS R6\n") && out.get(8).contains("+ Pair another camera\n"));
    }

    @Test
    public void shootWritesTheReleaseToTheCamera() throws Exception {
        List<String> out = paired("tap Shoot");
        assertTrue(out.get(7), out.get(7).contains("camera: BLE release"));
    }

    @Test
    public void aDeviceWithoutTheServiceIsNotARemote() throws Exception {
        List<String> out = PhoneScript.run("ble other Speaker", "tap You", "tap Pair a camera", "allow", "tap Speaker", "wait 500", "text");
        assertTrue(out.get(7), out.get(7).contains("This camera does not support the Bluetooth remote"));
    }

    @Test
    public void deniedPermissionIsShown() throws Exception {
        List<String> out = PhoneScript.run("tap You", "tap Pair a camera", "deny");
        assertTrue(out.get(3), out.get(3).contains("+ Bluetooth permission denied\n"));
    }

    @Test
    public void forgetClearsTheSavedDevice() throws Exception {
        List<String> out = paired("tap Disconnect", "tap Forget camera");
        // After forgetting, the connect row is expected to go (-) and the pair row to come (+).
        assertTrue(out.get(8), out.get(8).contains("- Connect to EOS R6\n") && out.get(8).contains("+ Pair a camera\n"));
    }

    @Test
    public void aDroppedLinkIsLost() throws Exception {
        List<String> out = paired("ble away");
        assertTrue(out.get(7), out.get(7).contains("+ Bluetooth connection lost\n"));
    }
}

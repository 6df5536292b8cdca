/*
 * Stand-in for the phone: the Robolectric-run side. Robolectric creates the Application named in
 * the project's manifest (with the project's resources) and runs its onCreate before run() starts;
 * run() then launches the manifest's MAIN/LAUNCHER activity and serves commands from standard input
 * until "quit" or the end of input. Graphics mode NATIVE, so screen shots are real pixels; the
 * screen is a 360x800 dp phone at xhdpi. The app's data stays in target/phone-data between runs. The USB permission dialog and the USB camera's link come
 * through the phone's own shadows (UsbPermissionShadow, UsbCameraConnectionShadow). Not named
 * *Test: it never runs during mvn test, only through DeviceMain.
 */
package com.raldevex.shutterctrl.stubs.device;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.raldevex.shutterctrl.stubs.camera.UsbCameraConnectionShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi", shadows = {UsbPermissionShadow.class, UsbCameraConnectionShadow.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
    @Test
    public void run() throws Exception {
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        new Session(input, System.out, System.console() == null, new java.io.File("target/phone-data")).run();
    }
}

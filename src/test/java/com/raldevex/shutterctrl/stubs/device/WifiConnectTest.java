package com.raldevex.shutterctrl.stubs.device;

import static org.junit.Assert.assertTrue;

import com.raldevex.shutterctrl.stubs.camera.PtpIpCamera;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WifiConnectTest {
    private static final String[] CONNECT = {"tap 192.168.1.2", "type 127.0.0.1", "tap Connect", "wait 3000", "text"};

    private final PtpIpCamera camera = new PtpIpCamera();

    @After
    public void stopCamera() {
        camera.stop();
    }

    /**
     * Appends the given steps after CONNECT, so the first extra step lands at index 6.
     */
    private static String[] then(String... more) {
        String[] all = new String[CONNECT.length + more.length];
        System.arraycopy(CONNECT, 0, all, 0, CONNECT.length);
        System.arraycopy(more, 0, all, CONNECT.length, more.length);
        return all;
    }

    @Test
    public void connectShowsTheCameraAndItsBatteryAndDisconnectEndsIt() throws Exception {
        camera.start();
        // The two scrolls bring the Disconnect button on screen (indices 6 and 7) before it is
        // tapped; scrolling back up shows the status line again at index 11.
        List<String> out = PhoneScript.run(then("scroll down", "scroll down", "tap Disconnect", "wait 500", "scroll up", "text"));
        String connected = out.get(5);
        assertTrue(connected, connected.startsWith("Camera\nConnected\nBattery 100%\n"));
        assertTrue(out.get(6) + out.get(7), (out.get(6) + out.get(7)).contains("+ Disconnect\n"));
        assertTrue(out.get(11), out.get(11).startsWith("Camera\nNot connected\n"));
    }

    @Test
    public void aCameraThatGoesAwayEndsTheSessionAsLost() throws Exception {
        List<String> out = PhoneScript.run("camera start", "tap 192.168.1.2", "type 127.0.0.1", "tap Connect", "wait 3000",
                "text", "camera stop", "wait 3000", "text");
        assertTrue(out.get(6), out.get(6).contains("\nConnected\n"));
        assertTrue(out.get(9), out.get(9).contains("\nConnection to the camera was lost\n"));
    }

    @Test
    public void aRefusedHandshakeAndAnotherMakerEachShowTheirFailure() throws Exception {
        camera.refuseWith(PtpIpCamera.FAIL_REJECTED_INITIATOR);
        // The refusal is set before start so the first handshake is rejected.
        camera.start();
        String refused = PhoneScript.run(CONNECT).get(5);
        assertTrue(refused, refused.contains("\nThe camera refused the connection\n"));

        // The same running camera now accepts the handshake but names another maker, so the second
        // run fails on the maker check instead.
        camera.acceptConnections();
        camera.setManufacturer("Nikon Corporation");
        String other = PhoneScript.run(CONNECT).get(5);
        assertTrue(other, other.contains("\nThe device is not a Canon camera\n"));
    }
}

package com.raldevex.shutterctrl.stubs.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldevex.shutterctrl.stubs.camera.CameraModel;
import com.raldevex.shutterctrl.stubs.camera.PtpIpCamera;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.PtpCameraSession;
import unnamed.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraControlsTest {
    private final PtpIpCamera camera = new PtpIpCamera();

    @After
    public void stopCamera() {
        camera.stop();
    }

    @Test
    public void theShootButtonTakesAPictureThatReachesTheObjectList() throws Exception {
        camera.start();
        PhoneScript.run("tap 192.168.1.2", "type 127.0.0.1", "tap Connect", "wait 3000");
        // The session is taken from the same application the script drove, so refreshObjects acts
        // on the list the screens show.
        PtpCameraSession session = ServiceLocator.from(RuntimeEnvironment.getApplication()).camera;
        // The card list is loaded first (as the Card screen does); new pictures then join it.
        session.refreshObjects();
        PhoneScript.run("wait 500", "tap Shoot", "wait 2000");
        // The card held IMG_0001.JPG to IMG_0004.CR3.
        assertEquals(5, camera.model().card().size());
        assertEquals("IMG_0005.JPG", camera.model().card().get(4).name);
        // The camera appends the shot at index 4, but the app's object list puts the new picture
        // first, at index 0.
        assertEquals("IMG_0005.JPG", session.objectList.getValue().getObjects().get(0).fileName);
    }

    @Test
    public void anApertureChosenInThePickerReachesTheCameraAndTheRow() throws Exception {
        camera.start();
        List<String> out = PhoneScript.run("tap 192.168.1.2", "type 127.0.0.1", "tap Connect", "wait 3000", "tap f/5.6",
                "tap f/8.0", "wait 500", "text");
        // After tapping f/5.6 to open the picker and f/8.0 to choose, the camera's aperture
        // property must hold 0x38, the value the next test refuses as f/8.
        assertEquals(Long.valueOf(0x38), camera.model().property(CameraModel.PROP_APERTURE));
        // Command 8 is the text dump: the Aperture row must show the new value while the shutter
        // speed stays at 1/125.
        assertTrue(out.get(8), out.get(8).contains("\nAperture\nf/8.0\nShutter speed\n1/125\n"));
    }

    @Test
    public void aValueTheCameraRefusesLeavesTheRowAndShowsTheError() throws Exception {
        camera.start();
        // The camera lists f/8 but cannot take it now (as with a lens that does not reach it).
        camera.model().refuse(CameraModel.PROP_APERTURE, 0x38);
        List<String> out = PhoneScript.run("tap 192.168.1.2", "type 127.0.0.1", "tap Connect", "wait 3000", "tap f/5.6",
                "tap f/8.0", "wait 500", "text");
        // The refused set leaves the property at 0x30, its value before the tap, so the Aperture
        // row still reads f/5.6.
        assertEquals(Long.valueOf(0x30), camera.model().property(CameraModel.PROP_APERTURE));
        assertTrue(out.get(8), out.get(8).contains("\nAperture\nf/5.6\nShutter speed\n"));
        assertTrue(out.get(8), out.get(8).contains("[toast] 0x9110 \u2192 0x201C"));
    }
}

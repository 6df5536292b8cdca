/*
 * Checks the shooting series on the camera screen: exposure bracketing, focus stacking and bulb
 * exposure, plus a bracket that has no reachable range. Defaults are saved before connecting,
 * through StepAction as the pickers do, and the button labels then show the saved values. Each
 * test connects through connected(), then compares the camera's report lines in log with the
 * card's size and with properties on the camera model. The card starts with four files, so its
 * size counts the shots taken.
 */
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

import unnamed.ServiceLocator;
import unnamed.StepAction;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SeriesTest {
    /**
     * Stopped after each test; each test starts it through connected().
     */
    private final PtpIpCamera camera = new PtpIpCamera();
    /** The camera's report lines. */
    private final StringBuffer log = new StringBuffer();

    @After
    public void stopCamera() {
        camera.stop();
    }

    /** The output of each command after connecting and scrolling to the groups (the launch's and those five's dropped). */
    private List<String> connected(String... commands) throws Exception {
        camera.start();
        // The camera calls this from its own thread while the test reads it, so log is a
        // StringBuffer, which synchronizes its appends.
        camera.model().setLog(line -> log.append(line).append('\n'));
        String[] script = new String[5 + commands.length];
        System.arraycopy(new String[] {"tap 192.168.1.2", "type 127.0.0.1", "tap Connect", "wait 3000", "scroll down"}, 0, script, 0, 5);
        System.arraycopy(commands, 0, script, 5, commands.length);
        List<String> out = PhoneScript.run(script);
        // Output 0 is the launch and outputs 1 to 5 are the fixed commands, so dropping six leaves
        // the test's first command at index 0.
        return out.subList(6, out.size());
    }

    /** A saved shooting default set as its picker sets it (StepAction of kind). */
    private static void save(int kind, Object value) throws Exception {
        StepAction step = new StepAction((byte) kind);
        // The step is bound to the running application's container, so the value lands in the
        // settings that the screens read.
        step.cameraSession = ServiceLocator.from(RuntimeEnvironment.getApplication());
        step.invoke(value);
        // The pause lets the save finish before the script starts to read the settings.
        Thread.sleep(300);
    }

    @Test
    public void aThreeShotBracketAtOneEvShootsAtMinusZeroPlusAndRestoresZero() throws Exception {
        List<String> out = connected("tap Start bracketing (3 shots)", "wait 4000", "text");
        String lines = log.toString();
        int zero = lines.indexOf("at f/5.6 1/125 ISO 100 0 EV");
        int minus = lines.indexOf("at f/5.6 1/125 ISO 100 -1 EV");
        int plus = lines.indexOf("at f/5.6 1/125 ISO 100 +1 EV");
        // The shots come in the order 0, then −1, then +1 EV, all at the same aperture, speed and
        // ISO.
        assertTrue(lines, zero >= 0 && minus > zero && plus > minus);
        // The last time compensation is set to 0 must come after the +1 shot, so the camera is
        // left at 0 EV.
        assertTrue(lines, lines.lastIndexOf("camera: exposure compensation set to 0") > plus);
        assertEquals(4 + 3, camera.model().card().size());
        assertEquals(Long.valueOf(0), camera.model().property(CameraModel.PROP_EXPOSURE_COMPENSATION));
        assertTrue(out.get(2), out.get(2).contains("Shot 3 of 3\nDone: 3 shots\nFinish\n"));
    }

    @Test
    public void aFiveShotStackDrivesFourTimesTowardFarAndTheOtherWayReversed() throws Exception {
        // After these two saves, the stack button reads "5 shots", which the script taps.
        save(4, 5);
        save(0, 1);
        List<String> out = connected("scroll down", "tap Start stack (5 shots)", "wait 5000");
        String lines = log.toString();
        assertEquals(out.toString(), 4 + 5, camera.model().card().size());
        // Splitting with limit −1 keeps trailing empty pieces, so the number of pieces minus one
        // counts the +1 drives. Five shots need four drives between them.
        assertEquals(4, lines.split("camera: focus drive \\+1 \\(near\u2192far\\)", -1).length - 1);
        assertEquals(16, camera.model().focusPosition());
        save(1, false);
        // A second script on the same application is still connected; Finish closes the done
        // series and the stack is started again with the direction saved just above.
        out = PhoneScript.run("scroll down", "scroll down", "tap Finish", "tap Start stack (5 shots)", "wait 5000");
        assertTrue(log.toString(), log.toString().contains("camera: focus drive -1 (far\u2192near) to 15"));
        // From 16, four −1 drives go 16 → 15 → 14 → 13 → 12, the position the first stack started
        // from.
        assertEquals(12, camera.model().focusPosition());
    }

    @Test
    public void aFiveSecondBulbHoldsFiveSecondsAndStopEndsOneEarly() throws Exception {
        camera.model().setProperty(CameraModel.PROP_SHUTTER_SPEED, CameraModel.SHUTTER_BULB);
        save(8, 5);
        // The first 5 s bulb runs to its end, about 6 s after it starts. The second is stopped
        // about 2.5 s in; the Stop label goes on after "(", so the tap names only its start.
        List<String> out = connected("scroll down", "tap Start 5 s exposure", "wait 2500", "text", "wait 3500",
                "tap Start 5 s exposure", "wait 2500", "tap Stop (", "wait 500");
        assertTrue(out.get(3), out.get(3).contains("\nStop ("));
        assertTrue(log.toString(), log.toString().contains("camera: bulb 5 s IMG_0005.JPG"));
        String stopped = log.toString();
        // The stopped bulb must log between 1 and 4 seconds for the second picture, IMG_0006.JPG.
        assertTrue(stopped, stopped.matches("(?s).*camera: bulb [1-4] s IMG_0006\\.JPG.*"));
        assertEquals(4 + 2, camera.model().card().size());
    }

    @Test
    public void aBracketWithOneReachableOptionSaysThereIsNoRange() throws Exception {
        // Only 0 and +5 EV are listed: -1 and +1 EV both come out at 0.
        camera.model().setAllowed(CameraModel.PROP_EXPOSURE_COMPENSATION, 0x00, 0x28);
        List<String> out = connected("tap Start bracketing (1 shots)", "wait 500");
        // Output 0 is the tap on Start bracketing; with only one reachable value it raises the
        // toast and shoots nothing, so the card keeps four files.
        assertTrue(out.get(0), out.get(0).contains("[toast] Not enough exposure range for bracketing"));
        assertEquals(4, camera.model().card().size());
    }
}

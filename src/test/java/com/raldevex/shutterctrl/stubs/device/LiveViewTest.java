/*
 * Checks the Live view tab: it turns the camera's live view on, and frames reach the app's
 * liveViewFrame flow so that the histogram can be computed from them. It also checks that leaving
 * the tab turns live view off. The first test reaches into the app's container before the script
 * runs. It edits the saved settings so that histogram and grid are on, and subscribes to the frame
 * flow, keeping the latest frame in an AtomicReference for the test thread to read. CONNECTED
 * holds five commands, so the first added command prints at index 6.
 */
package com.raldevex.shutterctrl.stubs.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AppContainer;
import unnamed.CollectionArrays;
import unnamed.EditAction;
import unnamed.LiveViewViews;
import unnamed.ServiceLocator;
import unnamed.SettingsState;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveViewTest {
    private static final String[] CONNECTED = {"camera start", "tap 192.168.1.2", "type 127.0.0.1", "tap Connect", "wait 3000"};

    private static String[] connectedThen(String... more) {
        String[] all = new String[CONNECTED.length + more.length];
        System.arraycopy(CONNECTED, 0, all, 0, CONNECTED.length);
        System.arraycopy(more, 0, all, CONNECTED.length, more.length);
        return all;
    }

    @Test
    public void theLiveViewTabShowsTheCamerasFrameAndItsHistogramCountsEveryPixel() throws Exception {
        AppContainer app = ServiceLocator.from(RuntimeEnvironment.getApplication());
        // The saved settings turn histogram and grid on, as the Settings tab does.
        EditAction overlaysOn = new EditAction() {
            @Override
            public Object apply(Object state) {
                return SettingsState.copy$default((SettingsState) state, null, null, 0, 0, 0, false, null, false, false, false,
                        0, 0, 0, 0, 0, false, null, 0, true, true, null, null, 0x33FFFF);
            }
        };
        // The edit is launched on the app's scope before the script starts, so the settings hold
        // when the Live view tab opens.
        CollectionArrays.launch(app.scope, null, (scope, continuation) -> app.settings.edit(overlaysOn, (Continuation) continuation), 3);
        AtomicReference<Bitmap> frame = new AtomicReference<>();
        // The collector runs on the app's scope, not on the test thread, so each non-null frame is
        // stored in an AtomicReference that the test reads after the script.
        FlowKt.launchIn(FlowKt.onEach(app.camera.liveViewFrame, (value, continuation) -> {
            if (value != null) {
                frame.set((Bitmap) value);
            }
            return Unit.INSTANCE;
        }), app.scope);

        List<String> out = PhoneScript.run(connectedThen("tap Live view", "wait 1000", "text"));
        assertTrue(out.get(6) + out.get(7), (out.get(6) + out.get(7)).contains("camera: live view on"));
        assertTrue(out.get(8), out.get(8).startsWith("Live view\n"));
        // The settings edit reached the state, so the histogram overlay is on for this tab.
        assertTrue(app.settings.getState().getValue().liveHistogram);
        Bitmap shown = frame.get();
        assertNotNull(shown);
        assertEquals(320, shown.getWidth());
        int total = 0;
        for (int count : LiveViewViews.histogram(shown)) {
            total += count;
        }
        // The histogram's bins must add up to every pixel of the frame, 320 × 240 = 76800, one
        // count per pixel.
        assertEquals(320 * 240, total);
    }

    @Test
    public void leavingTheLiveViewTabTurnsTheCamerasLiveViewOff() throws Exception {
        List<String> out = PhoneScript.run(connectedThen("tap Live view", "wait 1000", "tap Camera", "wait 500", "text"));
        assertTrue(out.get(6) + out.get(7), (out.get(6) + out.get(7)).contains("camera: live view on"));
        assertTrue(out.get(8) + out.get(9), (out.get(8) + out.get(9)).contains("camera: live view off"));
        // Output 10 shows that tapping Camera left the tab, and the camera screen reads Connected
        // again.
        assertTrue(out.get(10), out.get(10).startsWith("Camera\nConnected\n"));
    }
}

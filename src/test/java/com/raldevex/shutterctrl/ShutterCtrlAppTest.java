/*
 * Robolectric tests of app start-up and settings persistence. startedApp takes the runner's
 * application and drains the main looper; restartedApp builds a second ShutterCtrlApp on the first
 * one's base context, so it sees the same files, and runs onCreate again. The first test checks
 * the container's parts, the trigger wiring, the coroutines started and the path from a new camera
 * object to the pipeline and the trigger; the other two store settings, through edit or as a raw
 * file, and read them back after a restart.
 */
package com.raldevex.shutterctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.io.FileWriter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.AppServices;
import unnamed.AppContainer;
import unnamed.CameraTrigger;
import unnamed.EditAction;
import unnamed.ObjectInfo;
import unnamed.SettingsState;

@RunWith(RobolectricTestRunner.class)
public class ShutterCtrlAppTest {
    private static ShutterCtrlApp startedApp() {
        ShutterCtrlApp app = (ShutterCtrlApp) RuntimeEnvironment.getApplication();
        // Idling runs the start-up work that onCreate posted to the main looper before the test
        // reads the container.
        shadowOf(Looper.getMainLooper()).idle();
        return app;
    }

    /** A second app instance over the same files, as after a restart of the process. */
    private static ShutterCtrlApp restartedApp(ShutterCtrlApp first) {
        ShutterCtrlApp app = new ShutterCtrlApp();
        // Attaching to the first app's base context gives the new instance the same files
        // directory, so its settings come from what the first one stored.
        ReflectionHelpers.callInstanceMethod(android.app.Application.class, app, "attach",
                ClassParameter.from(Context.class, first.getBaseContext()));
        app.onCreate();
        shadowOf(Looper.getMainLooper()).idle();
        return app;
    }

    private static SettingsState settings(ShutterCtrlApp app) {
        return (SettingsState) app.getContainer().settings.state.getValue();
    }

    @Test
    public void startBuildsTheWholeGraphAndStartsItsWorkers() {
        AppContainer container = startedApp().getContainer();
        Object[] parts = {container.app, container.scope, container.settings, container.settings.state, container.network,
                container.usb, container.location, container.camera, container.pipeline, container.bluetooth,
                container.pinStore};
        for (Object part : parts) {
            assertNotNull(part);
        }
        assertTrue(AppServices.trigger instanceof CameraTrigger);
        assertTrue(container.camera.trigger instanceof CameraTrigger);

        // onCreate starts four coroutines on the app scope: the settings state, the pipeline and
        // the two camera workers.
        Job appJob = JobKt.getJob(container.scope.getCoroutineContext());
        // All children are counted before but only active ones after, so the assertion needs the
        // four new coroutines still running once the looper is idle.
        int before = SequencesKt.count(appJob.getChildren());
        restartedApp((ShutterCtrlApp) container.app);
        assertEquals(before + 4, SequencesKt.count(SequencesKt.filter(appJob.getChildren(), Job::isActive)));

        Object[] seen = new Object[2];
        // The submitted job records the session it is given; its result is expected as the last of
        // secondaryItems.
        container.pipeline.submit((session, continuation) -> {
            seen[0] = session;
            return "done";
        });
        container.camera.trigger = info -> seen[1] = info;
        ObjectInfo picture = new ObjectInfo(1, 0x10001, (char) 0x3801, 1000, (char) 0x3808, 10, 6000, 4000, 0, "IMG_0001.JPG", "20261216T101500");
        // Emitting a new object should hand the very same instance to the replaced trigger once
        // the looper runs.
        container.camera.newObjects.tryEmit(picture);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(container.camera, seen[0]);
        assertEquals("done", container.pipeline.secondaryItems.get(container.pipeline.secondaryItems.size() - 1));
        assertSame(picture, seen[1]);
    }

    @Test
    public void anEditedSettingIsReadBackAfterARestart() throws Exception {
        ShutterCtrlApp app = startedApp();
        EditAction action = new EditAction() {
            @Override
            public Object apply(Object current) {
                // copy$default takes an argument only where its mask bit is clear: bits 0, 2 and
                // 17 pick host, selfTimer and bulbSeconds, and every other field keeps current's
                // value.
                return SettingsState.copy$default((SettingsState) current, "127.0.0.1", null, 10, 0, 0, false, null, false,
                        false, false, 0, 0, 0, 0, 0, false, null, 120, false, false, null, null, ~((1 << 0) | (1 << 2) | (1 << 17)));
            }
        };
        // runBlocking returns only when the edit is done, so the value is stored before the
        // restart reads it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> app.getContainer().settings.edit(action, continuation));
        SettingsState restored = settings(restartedApp(app));
        assertEquals("127.0.0.1", restored.host);
        assertEquals(10, restored.selfTimer);
        assertEquals(120, restored.bulbSeconds);
    }

    @Test
    public void aStoredValueOutOfRangeIsReadAsItsDefault() throws Exception {
        ShutterCtrlApp app = startedApp();
        File file = new File(app.getFilesDir(), "datastore/settings.preferences");
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            // Written straight into the settings file: bulbSeconds 7 and selfTimer 5 are expected
            // to come back as 30 and 0, while intervalShots 60 is kept.
            writer.write("bulbSeconds=i:7\nselfTimer=i:5\nintervalShots=i:60\n");
        }
        SettingsState restored = settings(restartedApp(app));
        assertEquals(30, restored.bulbSeconds);
        assertEquals(0, restored.selfTimer);
        assertEquals(60, restored.intervalShots);
    }
}

/*
 * Drives the app through PhoneScript steps to export the settings to a file and import them back,
 * then checks both the stored state and the screen text. The current settings are read straight
 * from the application's ServiceLocator, so each assertion compares real stored state rather than
 * only what the screen shows. Outputs are read by step: index 0 is before the first step and index
 * n is after step n, as every assertion here reads them.
 */
package com.raldevex.shutterctrl.stubs.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.raldevex.shutterctrl.data.settings.SettingsBackupCodec;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ServiceLocator;
import unnamed.SettingsState;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsBackupTest {
    private static SettingsState settings() {
        return ServiceLocator.from(RuntimeEnvironment.getApplication()).settings.getState().getValue();
    }

    /**
     * Writes text to a new temporary file that is removed when the JVM exits; the export test
     * passes empty text so the "save" step has a file to fill.
     */
    private static File file(String text) throws Exception {
        File file = File.createTempFile("backup", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), text);
        return file;
    }

    @Test
    public void anExportedFileHoldsTheSettingsAndImportingItRestoresThem() throws Exception {
        File file = file("");
        // Choosing 10 s and toggling the grid make the exported settings differ from what the
        // second script sets below.
        List<String> out = PhoneScript.run("tap Settings", "tap Self-timer", "tap 10 s", "tap Live view grid", "wait 300",
                "tap Export settings", "save " + file);
        assertTrue(out.get(6), out.get(6).contains("picker: create asked (shutterctrl-settings-"));
        SettingsState exported = settings();
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // Decoding the file and resolving it onto a fresh SettingsState must give back exactly the
        // state the app held, so the file carries every saved field.
        assertEquals(exported, SettingsBackupCodec.resolve(new SettingsState(), SettingsBackupCodec.decode(text).settings));

        out = PhoneScript.run("tap Settings", "tap Self-timer", "tap Off", "tap Live view grid", "wait 300");
        // Guards the import check: were these equal, restoring would prove nothing.
        assertNotEquals(exported, settings());
        out = PhoneScript.run("tap Settings", "tap Import settings", "pick " + file, "wait 300", "text");
        assertTrue(out.get(2), out.get(2).contains("picker: open asked (application/json)"));
        assertEquals(exported, settings());
        // Index 5 is the "text" step, so the screen, not only the store, shows the restored 10 s
        // timer.
        assertTrue(out.get(5), out.get(5).contains("Self-timer\n10 s\n"));
    }

    @Test
    public void aFileFromANewerVersionAndAFileThatIsNoBackupAreRefusedAndChangeNothing() throws Exception {
        SettingsState before = settings();
        // Both files go through the same Import button in one script: index 3 follows the first
        // pick, a version 2 backup, and index 5 the second, a key=value line that is not a backup
        // at all.
        List<String> out = PhoneScript.run("tap Settings",
                "tap Import settings", "pick " + file("{\"format\": \"shutterctrl-settings\", \"version\": 2, \"settings\": {\"selfTimer\": 10}}"),
                "tap Import settings", "pick " + file("selfTimer=10"), "wait 300");
        assertTrue(out.get(3), out.get(3).contains("+ This backup was made by a newer version of the app"));
        assertTrue(out.get(5), out.get(5).contains("+ This file is not a settings backup"));
        assertEquals(before, settings());
    }
}

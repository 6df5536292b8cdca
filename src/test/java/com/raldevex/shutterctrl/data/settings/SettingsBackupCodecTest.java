/*
 * Tests of the settings backup text: encode then decode and resolve must give the state back,
 * resolve must take only values it accepts and otherwise keep the current state, and decode must
 * reject text of another format or a newer version with a flag telling which.
 */
package com.raldevex.shutterctrl.data.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import unnamed.AutoDownloadMode;
import unnamed.BackupFormatException;
import unnamed.SettingsState;

public class SettingsBackupCodecTest {
    /**
     * Many fields are moved off their defaults, so a round trip that lost one would differ.
     */
    private static SettingsState changed() {
        return SettingsState.copy$default(new SettingsState(), "127.0.0.1", null, 10, 120, 30, false, null, false, false,
                false, 5, 6, 20, 2, 8, false, AutoDownloadMode.RAW, 60, true, true, null, null, 3146690);
    }

    @Test
    public void encodedStateDecodesAndResolvesToTheSameState() throws Exception {
        SettingsState state = changed();
        // The creation time is passed in as text and must come back unchanged as createdAt.
        String text = SettingsBackupCodec.encode(state, "2026-12-16T10:00:00Z");
        assertTrue(text, text.contains("\"format\": \"shutterctrl-settings\""));

        SettingsBackup backup = SettingsBackupCodec.decode(text);
        assertEquals(1, backup.version);
        assertEquals("2026-12-16T10:00:00Z", backup.createdAt);
        // Resolving against fresh defaults must rebuild every changed field from the backup alone.
        assertEquals(state, SettingsBackupCodec.resolve(new SettingsState(), backup.settings));
    }

    @Test
    public void resolveKeepsMissingAndOutOfRangeValuesAndTakesValidOnes() {
        SettingsState current = changed();
        BackupSettings backup = new BackupSettings("not an address", 5, 10000, 3601, null, 4, 6, null, 3, 21, null,
                "BOGUS", 7, null, false);
        SettingsState resolved = SettingsBackupCodec.resolve(current, backup);
        // Clear mask bits 11, 13 and 19 take 6, 3 and false from the backup; the bad address, the
        // other numbers, the nulls and "BOGUS" all leave current's values.
        SettingsState expected = SettingsState.copy$default(current, null, null, 0, 0, 0, false, null, false, false,
                false, 0, 6, 0, 3, 0, false, null, 0, false, false, null, null, ~((1 << 11) | (1 << 13) | (1 << 19)));
        assertEquals(expected, resolved);

        // The host is trimmed before it is taken, and 0, 1, 2, 50, "ALL" and 600 are all accepted.
        BackupSettings trimmed = new BackupSettings(" 127.0.0.2 ", 0, 1, 2, true, null, null, 50, 1, 1, true, "ALL", 600,
                false, null);
        SettingsState taken = SettingsBackupCodec.resolve(current, trimmed);
        assertEquals("127.0.0.2", taken.host);
        assertEquals(0, taken.selfTimer);
        assertEquals(1, taken.intervalShots);
        assertEquals(2, taken.intervalSec);
        assertEquals(50, taken.stackShots);
        assertEquals(AutoDownloadMode.ALL, taken.autoDownload);
        assertEquals(600, taken.bulbSeconds);
    }

    @Test
    public void decodeRejectsOtherFormatsAndNewerVersions() throws Exception {
        assertRejected("not json at all", false);
        assertRejected("{\"format\": \"other-app\", \"version\": 1}", false);
        // Only this case sets newerVersion; the older version 0 still decodes.
        assertRejected("{\"format\": \"shutterctrl-settings\", \"version\": 2}", true);
        assertEquals(0, SettingsBackupCodec.decode("{\"format\": \"shutterctrl-settings\", \"version\": 0}").version);
    }

    /**
     * Passes only if decode throws BackupFormatException carrying the expected newerVersion flag.
     */
    private static void assertRejected(String text, boolean newer) {
        try {
            SettingsBackupCodec.decode(text);
            fail("accepted " + text);
        } catch (BackupFormatException e) {
            assertEquals(newer, e.newerVersion);
        }
    }
}

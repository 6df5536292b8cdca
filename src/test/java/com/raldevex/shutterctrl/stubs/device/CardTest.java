/*
 * Exercises the Card screen: listing, downloading, resuming a broken download, deleting, copying
 * firmware to the card, and auto-download of new shots. Each test sets the camera model's log to
 * collect into did before the camera starts. It then runs a script that connects and opens the
 * Card tab, and compares the printed output, the camera's log lines and the bytes saved under
 * MediaStoreProvider.STORAGE with what the camera model holds. Because TO_CARD has six commands,
 * the first extra command's output is at index 7.
 */
package com.raldevex.shutterctrl.stubs.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raldevex.shutterctrl.stubs.camera.CameraModel;
import com.raldevex.shutterctrl.stubs.camera.CardObject;
import com.raldevex.shutterctrl.stubs.camera.PtpIpCamera;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardTest {
    private static final String[] TO_CARD = {"tap 192.168.1.2", "type 127.0.0.1", "tap Connect", "wait 3000", "tap Card", "wait 1000"};

    private final PtpIpCamera camera = new PtpIpCamera();
    /** What the camera did, line by line. */
    private final List<String> did = new CopyOnWriteArrayList<>();

    @After
    public void stopCamera() {
        camera.stop();
    }

    /**
     * The log is set before start so that the camera's first actions are also captured. The six
     * TO_CARD commands are put in front of the test's own commands, so the caller's first command
     * prints at index 7.
     */
    private List<String> run(String... more) throws Exception {
        camera.model().setLog(did::add);
        camera.start();
        String[] all = new String[TO_CARD.length + more.length];
        System.arraycopy(TO_CARD, 0, all, 0, TO_CARD.length);
        System.arraycopy(more, 0, all, TO_CARD.length, more.length);
        return PhoneScript.run(all);
    }

    /**
     * Linear search of the camera's card by exact name; returns null when no object matches, which
     * the delete test relies on.
     */
    private CardObject onCard(String name) {
        for (CardObject object : camera.model().card()) {
            if (object.name.equals(name)) {
                return object;
            }
        }
        return null;
    }

    private static byte[] saved(String name) throws Exception {
        // Reads the whole file the app saved under the shared Pictures/ShutterCtrl folder, for a
        // byte-by-byte comparison with the card.
        return Files.readAllBytes(new File(MediaStoreProvider.STORAGE, "Pictures/ShutterCtrl/" + name).toPath());
    }

    @Test
    public void theCardScreenListsTheFourFilesAndNotTheFolder() throws Exception {
        List<String> out = run("text");
        // The list starts with the auto-download state, which is Off by default, followed by the
        // first file.
        assertTrue(out.get(7), out.get(7).startsWith("Card\nAuto-download: Off\nIMG_0001.JPG\n"));
        // IMG_0004.CR3 holds 300000 bytes, as the download test shows, and is listed as 300 kB.
        for (String name : new String[] {"IMG_0002.JPG", "IMG_0003.JPG", "IMG_0004.CR3\n300 kB"}) {
            assertTrue(out.get(7), out.get(7).contains(name));
        }
        assertFalse(out.get(7), out.get(7).contains("DCIM") || out.get(7).contains("100CANON"));
    }

    @Test
    public void aDownloadStoresTheSameBytesAsTheCameraHolds() throws Exception {
        List<String> out = run("tap IMG_0004.CR3", "tap Download", "wait 2000");
        // The media line can be printed during the tap or during the wait, so both outputs are
        // joined before searching.
        String lines = out.get(8) + out.get(9);
        assertTrue(lines, lines.contains("media: Pictures/ShutterCtrl/IMG_0004.CR3 300000 bytes\n"));
        assertArrayEquals(onCard("IMG_0004.CR3").bytes, saved("IMG_0004.CR3"));
    }

    @Test
    public void aDownloadBrokenMidWayResumesFromItsOffset() throws Exception {
        byte[] big = new byte[2_500_000];
        new Random(3).nextBytes(big);
        camera.model().store("IMG_0100.JPG", big);
        // A seeded Random makes the 2,500,000 bytes the same on every run. With breakReadFrom(1),
        // the log below shows the camera's second read broken and later reads served.
        camera.model().breakReadFrom(1);
        List<String> out = run("tap IMG_0100.JPG", "tap Download", "wait 2000", "tap Download", "wait 2000");
        String first = out.get(8) + out.get(9);
        // The first Download fails with 0x2002 and must save nothing, so no media line may appear.
        assertTrue(first, first.contains("+ Download failed: 0x2002\n") && !first.contains("media:"));
        String second = out.get(10) + out.get(11);
        assertTrue(second, second.contains("media: Pictures/ShutterCtrl/IMG_0100.JPG 2500000 bytes\n"));
        // Reads come in 1048576-byte pieces. The first piece succeeds, the read at 1048576 breaks,
        // and the second Download restarts at 1048576 rather than 0. It then reads 1048576 bytes
        // and finally 2500000 − 2097152 = 402848 bytes.
        assertEquals(List.of("camera: read IMG_0100.JPG from 0, 1048576 bytes",
                "camera: read of IMG_0100.JPG from 1048576 broken", "camera: read IMG_0100.JPG from 1048576, 1048576 bytes",
                "camera: read IMG_0100.JPG from 2097152, 402848 bytes"), did);
        assertArrayEquals(big, saved("IMG_0100.JPG"));
    }

    @Test
    public void deleteRemovesTheFileOnTheCameraAndItsRow() throws Exception {
        List<String> out = run("tap IMG_0002.JPG", "tap Delete", "wait 500", "text");
        String deleted = out.get(8) + out.get(9);
        assertTrue(deleted, deleted.contains("- IMG_0002.JPG\n"));
        // Only the delete is logged, so connecting and listing the card add no lines to the
        // camera's log.
        assertEquals(List.of("camera: deleted IMG_0002.JPG"), did);
        assertEquals(null, onCard("IMG_0002.JPG"));
        assertTrue(out.get(10), out.get(10).contains("\nIMG_0001.JPG\n") && !out.get(10).contains("IMG_0002.JPG"));
    }

    @Test
    public void aCameraWithoutDeleteObjectGivesTheSessionsError() throws Exception {
        // With DeleteObject withdrawn, the app reports it as unsupported and the card keeps all
        // four files.
        camera.model().withdraw(CameraModel.DELETE_OBJECT);
        List<String> out = run("tap IMG_0002.JPG", "tap Delete", "wait 500");
        String failed = out.get(8) + out.get(9);
        assertTrue(failed, failed.contains("+ DeleteObject not supported\n"));
        assertEquals(4, camera.model().card().size());
    }

    @Test
    public void withoutTheFirmwareOperationAFirmwareFileIsCopiedToTheCard() throws Exception {
        camera.model().withdraw(CameraModel.EOS_UPDATE_FIRMWARE);
        byte[] firmware = new byte[3_000_000];
        new Random(5).nextBytes(firmware);
        // createTempFile puts a random part into the name, so the assertions use file.getName()
        // instead of a fixed name.
        File file = File.createTempFile("EOSR6-160", ".FIR");
        file.deleteOnExit();
        Files.write(file.toPath(), firmware);
        camera.model().setLog(did::add);
        camera.start();
        List<String> out = PhoneScript.run("tap 192.168.1.2", "type 127.0.0.1", "tap Connect", "wait 3000", "scroll down",
                "scroll down", "tap Firmware update", "tap Choose firmware file", "pick " + file, "tap Start update", "wait 3000", "back", "tap Card",
                "wait 1000", "text");
        // Output 7 is the tap on Firmware update. Without the firmware operation, the update
        // method offered is copying to the memory card, and the copied file then shows in the card
        // list at output 15.
        assertTrue(out.get(7), out.get(7).contains("+ Copy to memory card\n"));
        assertEquals(List.of("camera: " + file.getName() + " 3000000 bytes copied to the card"), did);
        assertArrayEquals(firmware, onCard(file.getName()).bytes);
        assertTrue(out.get(15), out.get(15).contains("\n" + file.getName() + "\n"));
    }

    @Test
    public void autoDownloadJpegSavesANewJpegShotAndNotACr3One() throws Exception {
        // With the shot, the camera also writes a CR3 (as with RAW+JPEG); both come in one GetEvent.
        camera.model().setLog(line -> {
            did.add(line);
            if (line.startsWith("camera: shot IMG_0005.JPG ")) {
                camera.model().store("IMG_0005.CR3", new byte[200_000]);
            }
        });
        camera.start();
        List<String> out = PhoneScript.run("tap 192.168.1.2", "type 127.0.0.1", "tap Connect", "wait 3000", "tap Card", "wait 1000",
                "tap Auto-download", "tap JPEG only", "tap Camera", "tap Shoot", "wait 3000");
        assertTrue(out.get(8), out.get(8).contains("+ Auto-download: JPEG only\n"));
        String shot = out.get(10) + out.get(11);
        assertTrue(shot, shot.contains("media: Pictures/ShutterCtrl/IMG_0005.JPG "));
        assertFalse(shot, shot.contains("CR3"));
        // Entry 0 of did is the shot line itself and is skipped. The only read is one of the JPEG
        // from offset 0 over its whole length, so the CR3 is never downloaded.
        assertEquals(List.of("camera: stored IMG_0005.CR3", "camera: read IMG_0005.JPG from 0, " + onCard("IMG_0005.JPG").bytes.length
                + " bytes"), did.subList(1, did.size()));
        assertArrayEquals(onCard("IMG_0005.JPG").bytes, saved("IMG_0005.JPG"));
    }
}

/*
 * Keeps the location log on disk encrypted: the CSV text is sealed with AES-256-GCM under the
 * 32-byte key from keyFiles and stored in logFile as a 12-byte random IV followed by the
 * ciphertext and its tag. A write goes to tempLogFile first and then replaces logFile, so a crash
 * leaves either the old or the new log. keyFiles, logFile and tempLogFile must be assigned before
 * the first call; calls come from the tracker's single executor thread.
 */
package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class LocationLogStore {
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    public KeyFileManager keyFiles;
    public File logFile;
    public File tempLogFile;

    /**
     * The saved log text, or null when there is none or no key for it. Never creates a key: without
     * one there can be no log to read.
     */
    public String read() throws Exception {
        if (!logFile.exists()) {
            return null;
        }
        byte[] key = keyFiles.loadOrCreateKey(false);
        if (key == null) {
            return null;
        }
        byte[] data = FileReading.readAll(logFile);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
        return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    /**
     * Replaces the saved log with text, creating the key on first use. Returns false, writing
     * nothing, when no key can be had.
     */
    public boolean write(String text) throws Exception {
        byte[] key = keyFiles.loadOrCreateKey(true);
        if (key == null) {
            return false;
        }
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BITS, iv));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] data = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
        System.arraycopy(sealed, 0, data, IV_LENGTH, sealed.length);
        BinaryFiles.write(tempLogFile, data);
        if (!tempLogFile.renameTo(logFile)) {
            logFile.delete();
            if (!tempLogFile.renameTo(logFile)) {
                tempLogFile.delete();
                Checks.failWith(logFile.getName(), "can't replace ");
            }
        }
        return true;
    }
}

/*
 * Provides a 32-byte key that is kept on disk only in encrypted form, created on first use when
 * allowed and cached in memory afterwards. The method is synchronized, so creation and loading
 * never overlap on one instance. keyFile, tempFile and cipher must be assigned before the first
 * call.
 */
package unnamed;

import java.io.File;
import java.security.SecureRandom;
import java.util.Arrays;

public final class KeyFileManager {
    public static final KeyFileManagerCompanion Companion = new KeyFileManagerCompanion();
    /**
     * Once set, failed stays set: every later call returns null without touching the file, because
     * key is never assigned on a failing path.
     */
    public boolean failed;
    public byte[] key;
    public KeyCipher cipher;
    public File keyFile;
    public File tempFile;

    public final synchronized byte[] loadOrCreateKey(boolean createIfMissing) {
        byte[] cached = key;
        if (cached != null) {
            return cached;
        }
        if (failed) {
            return null;
        }
        if (!keyFile.exists()) {
            if (!createIfMissing) {
                return null;
            }
            // set once the key file is in place, so a failed check also removes it
            boolean replaced = false;
            try {
                byte[] newKey = new byte[32];
                new SecureRandom().nextBytes(newKey);
                BinaryFiles.write(tempFile, cipher.encrypt(newKey));
                // If the first rename fails, the existing keyFile is deleted and the rename is
                // tried once more.
                if (!tempFile.renameTo(keyFile)) {
                    keyFile.delete();
                    if (!tempFile.renameTo(keyFile)) {
                        Checks.failWith(keyFile.getName(), "can't replace ");
                    }
                }
                replaced = true;
                // Reads the file back and decrypts it, so a new key is cached only if it
                // round-trips through its stored form.
                byte[] check = cipher.decrypt(FileReading.readAll(keyFile));
                if (!Arrays.equals(check, newKey)) {
                    throw new IllegalStateException("key check failed");
                }
                key = newKey;
                return newKey;
            } catch (Throwable ignored) {
                failed = true;
                try {
                    if (replaced) {
                        keyFile.delete();
                    }
                    tempFile.delete();
                } catch (Throwable ignored2) {
                }
                return null;
            }
        }
        byte[] loaded = null;
        try {
            byte[] check = cipher.decrypt(FileReading.readAll(keyFile));
            // Only a 32-byte decrypted result counts as a key; any other length or any exception
            // marks the manager as failed.
            if (check.length == 32) {
                loaded = check;
            }
        } catch (Throwable ignored) {
        }
        if (loaded == null) {
            failed = true;
        } else {
            key = loaded;
        }
        return loaded;
    }
}

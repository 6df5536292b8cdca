/*
 * Default values for the settings.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class SettingsDefaults {
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * A new client key: 16 random bytes as 32 lowercase hex digits.
     */
    public static String get() {
        byte[] key = new byte[16];
        RANDOM.nextBytes(key);
        StringBuilder hex = new StringBuilder(32);
        for (byte b : key) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}

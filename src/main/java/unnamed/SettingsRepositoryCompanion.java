/*
 * Statics of SettingsRepository.
 */
package unnamed;

public final class SettingsRepositoryCompanion {
    /**
     * A new client key: 32 lowercase hex digits.
     */
    public static String generateKeyHex() {
        return SettingsDefaults.get();
    }
}

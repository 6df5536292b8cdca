/*
 * The settings edit that stores a new client key: it gives the settings with keyHex set to the
 * text in keyRef. Made with (byte) 6, the only kind there is.
 */
package unnamed;

public final class StoreKeyBlock implements EditAction {
    public ResultHolder keyRef;

    public StoreKeyBlock(byte kind) {
    }

    @Override
    public Object invoke(Object settings) {
        return SettingsState.copy$default((SettingsState) settings, null, (String) keyRef.value, 0, 0, 0, false, null, false, false, false, 0, 0, 0, 0, 0, false, null, 0, false, false, null, null, 0x3FFFFD);
    }
}

/*
 * The connected panel's Disconnect (kind 1): closes the link and goes back to idle; no shot is in
 * flight any more.
 */
package unnamed;

import kotlin.Unit;

public final class DisconnectClick implements ClickHandler {
    public final byte kind;
    public ShutterBluetoothController bleClient;
    public MutableValue shootState;

    public DisconnectClick(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        bleClient.disconnect();
        bleClient.getConnectionState().setValue(ConnectionState.Idle.INSTANCE);
        shootState.setValue(false);
        return Unit.INSTANCE;
    }
}

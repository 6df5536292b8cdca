/*
 * The Bluetooth panel's stop (kind 1: ends the scan and goes back to idle) and the error card's
 * dismiss (kind 2: back to idle).
 */
package unnamed;

import kotlin.Unit;

public final class StopClick implements ClickHandler {
    public final byte kind;
    public ShutterBluetoothController bleClient;

    public StopClick(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            bleClient.stopScan();
        }
        bleClient.reset();
        return Unit.INSTANCE;
    }
}

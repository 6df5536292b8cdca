/*
 * A USB permission request waiting for the system's answer: the device it is for and the callback
 * that gets true or false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PendingPermission {
    public final String deviceName;
    public final Function1 callback;

    public PendingPermission(String deviceName, Function1 callback) {
        this.deviceName = deviceName;
        this.callback = callback;
    }
}

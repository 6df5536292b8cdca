/*
 * App-wide hooks reachable without the container: the app-lock vault state, and trigger releases the shutter of the connected
 * camera (a CameraTrigger of kind 0 once the app has started).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AppServices {
    public static final VaultState vaultState = new VaultState();
    public static volatile Function1<Object, Object> trigger = new TriggerDefaults((byte) 24);

    private AppServices() {
    }
}

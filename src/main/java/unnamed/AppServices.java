/*
 * App-wide hooks reachable without the container: trigger releases the shutter of the connected
 * camera (a CameraTrigger of kind 0 once the app has started).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AppServices {
    public static volatile Function1<Object, Object> trigger = new TriggerDefaults((byte) 24);

    private AppServices() {
    }
}

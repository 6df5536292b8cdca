/*
 * Static helpers shared across the app.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ServiceLocator {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}

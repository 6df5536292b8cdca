/*
 * Static helpers shared across the app.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ServiceLocator {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws for a lateinit property read before it was set.
     */
    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}

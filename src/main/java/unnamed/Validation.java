/*
 * Null checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class Validation {
    /**
     * Throws through Kotlin's Intrinsics when value is null, else returns.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}

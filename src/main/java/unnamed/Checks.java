/*
 * Throw helpers for failed checks.
 */
package unnamed;

import java.io.IOException;

public abstract class Checks {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Throws for a file operation that failed: prefix followed by the file's name.
     */
    public static void failWith(String name, String prefix) throws IOException {
        throw new IOException(prefix + name);
    }

    public static void throwUninitialized(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}

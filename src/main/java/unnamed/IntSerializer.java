/*
 * kotlinx.serialization's Integer serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Exposes kotlinx.serialization's built-in Int serializer in this package; the private constructor
 * prevents instances.
 */
public final class IntSerializer {
    public static final KSerializer<Integer> INSTANCE = kotlinx.serialization.internal.IntSerializer.INSTANCE;

    private IntSerializer() {
    }
}

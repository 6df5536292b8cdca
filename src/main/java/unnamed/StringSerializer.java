/*
 * kotlinx.serialization's String serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Gives callers the shared kotlinx.serialization String serializer through this class; it has no
 * instances.
 */
public final class StringSerializer {
    public static final KSerializer<String> INSTANCE = kotlinx.serialization.internal.StringSerializer.INSTANCE;

    private StringSerializer() {
    }
}

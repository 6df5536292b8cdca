/*
 * kotlinx.serialization's Boolean serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BooleanSerializer {
    /**
     * The library's own Boolean serializer object, so values encode and decode exactly as the
     * library does.
     */
    public static final KSerializer<Boolean> INSTANCE = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;

    private BooleanSerializer() {
    }
}

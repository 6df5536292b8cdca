/*
 * Shared values; defaultModule is the empty serializers module; color makes a colour from ARGB.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModuleKt;

public abstract class Renderer {
    /** The Compose colour for an ARGB value given in the low 32 bits (Color(Long)). */
    public static long color(long argb) {
        return DrawScope.color((int) argb);
    }

    public static final SerializerModule defaultModule = new SerializerModule(SerializersModuleKt.getEmptySerializersModule());
}

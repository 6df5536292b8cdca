/*
 * Shared values; defaultModule is the empty serializers module.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModuleKt;

public abstract class Renderer {
    public static final KeyMapping keyMapping = new KeyMapping();
    public static final SerializerModule defaultModule = new SerializerModule(SerializersModuleKt.getEmptySerializersModule());
}

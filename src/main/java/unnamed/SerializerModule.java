/*
 * A module of contextual and polymorphic serializers.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModule;

public final class SerializerModule {
    public final SerializersModule module;

    public SerializerModule(SerializersModule module) {
        this.module = module;
    }
}

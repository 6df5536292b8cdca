/*
 * A JSON format built from JsonSettings over kotlinx.serialization's Json.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Builds one kotlinx.serialization Json from a JsonSettings and a SerializerModule when
 * constructed, then sends every decode and encode through that instance.
 */
public final class JsonFormat {
    public final JsonSettings configuration;
    public final SerializerModule serializersModule;
    private final Json json;

    public JsonFormat(JsonSettings configuration, SerializerModule serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        // Json(Json.Default, ...) starts from the default configuration, so any option this block
        // leaves unset keeps its library default.
        this.json = JsonKt.Json(Json.Default, builder -> {
            builder.setEncodeDefaults(configuration.encodeDefaults);
            builder.setIgnoreUnknownKeys(configuration.ignoreUnknownKeys);
            builder.setPrettyPrint(configuration.prettyPrint);
            builder.setLenient(configuration.isLenient);
            // The indent is set only when pretty printing is on, because kotlinx.serialization
            // rejects a custom indent in the default printing mode.
            if (configuration.prettyPrint) {
                builder.setPrettyPrintIndent(configuration.prettyPrintIndent);
            }
            builder.setClassDiscriminator(configuration.textSetting);
            // The mode is matched by constant name, so valueOf throws IllegalArgumentException if
            // a ConfigMode name has no ClassDiscriminatorMode counterpart.
            builder.setClassDiscriminatorMode(ClassDiscriminatorMode.valueOf(configuration.modeSetting.name()));
            builder.setSerializersModule(serializersModule.module);
            return Unit.INSTANCE;
        });
    }

    public Object decodeFromString(String text, DeserializationStrategy deserializer) {
        return json.decodeFromString(deserializer, text);
    }

    public String encodeToString(SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }
}

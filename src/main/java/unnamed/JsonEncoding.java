/*
 * Writes a value as JSON text into a CharBufferWriter.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;

public abstract class JsonEncoding {
    public static void encodeToWriter(JsonFormat json, CharBufferWriter writer, SerializationStrategy serializer, Object value) {
        writer.append(json.encodeToString(serializer, value));
    }
}

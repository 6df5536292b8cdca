/*
 * Source of a generated descriptor's child serializers: kotlinx.serialization's GeneratedSerializer.
 */
package unnamed;

public interface ElementSerializerSource extends kotlinx.serialization.internal.GeneratedSerializer {
}

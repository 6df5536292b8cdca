/*
 * The serializer interface that generated serializers implement.
 */
package unnamed;

public interface GeneratedSerializer extends ElementSerializerSource {
}

/*
 * Marks a navigation route that has a generated serializer (its serializer() method).
 */
package unnamed;

public @interface Serialized {
}

/*
 * Marks a class that has a generated serializer.
 */
package unnamed;

public @interface Serializable {
}

/*
 * Marks declarations that the serialization compiler generates.
 */
package unnamed;

public @interface GeneratedDeclaration {
}

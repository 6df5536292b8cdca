/*
 * Where a JSON format writes the class discriminator; the names match kotlinx's ClassDiscriminatorMode.
 */
package unnamed;

public enum ConfigMode {
    NONE, ALL_JSON_OBJECTS, POLYMORPHIC
}

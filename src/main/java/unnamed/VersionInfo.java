/*
 * The Kotlin runtime's version, packed as KotlinVersion packs it (its hashCode).
 */
package unnamed;

public abstract class VersionInfo {
    public static final int version = kotlin.KotlinVersion.CURRENT.hashCode();
}

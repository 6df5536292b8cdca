/*
 * Kotlin's marker for a mutable collection seen from Java (KMutableCollection).
 */
package unnamed;

public interface MutableSetBase extends kotlin.jvm.internal.markers.KMutableCollection {
}

/*
 * Kotlin's marker for a mutable set seen from Java (KMutableSet).
 */
package unnamed;

public interface MutableSetMarker extends kotlin.jvm.internal.markers.KMutableSet {
}

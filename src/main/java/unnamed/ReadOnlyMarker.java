/*
 * Kotlin's marker for read-only collection types seen from Java (KMappedMarker).
 */
package unnamed;

public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}

/*
 * Kotlin's marker for a mutable map entry seen from Java (KMutableMap.Entry).
 */
package unnamed;

public interface MutableEntryMarker extends kotlin.jvm.internal.markers.KMutableMap.Entry {
}

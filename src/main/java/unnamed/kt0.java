/*
 * R8 name of Kotlin's read-only collection marker (ReadOnlyMarker, KMappedMarker).
 */
package unnamed;

public interface kt0 extends ReadOnlyMarker {
}

/*
 * Marker for the app's function objects: Kotlin's kotlin.Function.
 */
package unnamed;

public interface FunctionMarker extends kotlin.Function<Object> {
}

/*
 * Stand-in for the UI toolkit (Compose-like): a type name of the composition-local map (see CompositionScope).
 */
package unnamed;

public abstract class LocalMap extends CompositionLocalMap {
    LocalMap() {
    }
}

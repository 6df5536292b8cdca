/*
 * Stand-in for the UI toolkit (Compose-like): Alignment under the name that BiasAlignment implements.
 */
package unnamed;

public interface PlacementAlignment extends Alignment {
}

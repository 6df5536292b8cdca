/*
 * Stand-in for the UI toolkit (Compose-like): pending composition-local updates. Only a type for composer fields; this composer
 * keeps none of them.
 */
package unnamed;

public final class ProviderMap {
}

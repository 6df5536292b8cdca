/*
 * Stand-in for the UI toolkit (Compose-like): a list of recorded composition changes. Only a type for composer fields; this composer
 * keeps none of them.
 */
package unnamed;

public final class ChangeList {
}

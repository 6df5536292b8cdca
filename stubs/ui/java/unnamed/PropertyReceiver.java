/*
 * Stand-in for the UI toolkit (Compose-like): SemanticsPropertyReceiver (SemanticsReceiver), what a
 * semantics block sets accessibility properties on (set(key, value)).
 */
package unnamed;

public interface PropertyReceiver extends SemanticsReceiver {
}

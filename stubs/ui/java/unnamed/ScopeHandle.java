/*
 * Stand-in for the UI toolkit (Compose-like): the scope a saver saves in (SaverScope); name only.
 */
package unnamed;

public interface ScopeHandle {
}

/*
 * Stand-in for the UI toolkit (Compose-like): the remembered-object manager an
 * operation reports to (see Operation); name only.
 */
package unnamed;

public interface RememberManager {
}

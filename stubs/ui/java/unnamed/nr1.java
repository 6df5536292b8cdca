/*
 * Stand-in for the UI toolkit (Compose-like): the R8 name of the remembered-object manager an
 * operation reports to (see Operation); name only.
 */
package unnamed;

public interface nr1 {
}

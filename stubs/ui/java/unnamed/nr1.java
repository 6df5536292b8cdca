/*
 * Stand-in for the UI toolkit (Compose-like): the R8 name of the remembered-object manager an
 * operation reports to (see rg1); name only.
 */
package unnamed;

public interface nr1 {
}

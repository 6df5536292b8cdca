/*
 * Stand-in for the UI toolkit (Compose-like): the R8 name of the error context of an operation
 * (see Operation); name only.
 */
package unnamed;

public interface sg1 {
}

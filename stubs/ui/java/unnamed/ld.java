/*
 * Stand-in for the UI toolkit (Compose-like): the R8 name of the node applier an operation works
 * on (see Operation); name only.
 */
package unnamed;

public interface ld {
}

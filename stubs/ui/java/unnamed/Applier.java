/*
 * Stand-in for the UI toolkit (Compose-like): the node applier an operation works
 * on (see Operation); name only.
 */
package unnamed;

public interface Applier {
}

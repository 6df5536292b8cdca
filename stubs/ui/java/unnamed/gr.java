/*
 * Stand-in for the UI toolkit (Compose-like): the R8 name of the operation's argument reader (see
 * Operation); name only.
 */
package unnamed;

public interface gr {
}

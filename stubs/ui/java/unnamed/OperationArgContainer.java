/*
 * Stand-in for the UI toolkit (Compose-like): the operation's argument reader (see
 * Operation); name only.
 */
package unnamed;

public interface OperationArgContainer {
}

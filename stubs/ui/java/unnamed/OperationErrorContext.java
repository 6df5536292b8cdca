/*
 * Stand-in for the UI toolkit (Compose-like): the error context of an operation
 * (see Operation); name only.
 */
package unnamed;

public interface OperationErrorContext {
}

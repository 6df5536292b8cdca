/*
 * Stand-in for the UI toolkit (Compose-like): a recorded change-list operation (ints and objects it
 * takes); execute applies it. This composer applies changes as it goes and records none.
 */
package unnamed;

public abstract class Operation {
    public Operation(int ints, int objects, int defaults) {
    }

    public abstract void execute(OperationArgContainer target, Applier applier, TableWriter writer, RememberManager remembered, OperationErrorContext context);
}

/*
 * An Operation subclass whose execute only calls writer.i() and ignores its other arguments.
 * DEFAULT is a shared instance built with (0, 0, 3).
 */
package unnamed;

public final class EmptyLayoutModifier extends Operation {
    public static final EmptyLayoutModifier DEFAULT = new EmptyLayoutModifier(0, 0, 3);

    public EmptyLayoutModifier(int a, int b, int c) {
        super(a, b, c);
    }

    @Override
    public final void execute(OperationArgContainer target, Applier layer, TableWriter writer, RememberManager manager, OperationErrorContext context) {
        writer.i();
    }
}

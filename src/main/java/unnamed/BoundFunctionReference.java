/*
 * A function reference with a bound receiver (as kotlin's FunctionReferenceImpl: arity, receiver,
 * owner class, name, signature, flags); subclasses read the receiver.
 */
package unnamed;

public abstract class BoundFunctionReference {
    public final Object receiver;
    public final String name;

    protected BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.name = name;
    }
}

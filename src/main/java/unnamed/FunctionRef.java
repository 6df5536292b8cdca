/*
 * Kotlin's function-reference base: FunctionReference's fields (arity, owner class, name, JVM
 * signature, flags) on the real CallableReference. Not FunctionReferenceImpl itself, whose raw
 * Function clashes with the typed Function2 that subclasses implement.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.reflect.KCallable;

public abstract class FunctionRef extends CallableReference implements FunctionBase<Object> {
    public final int arity;
    public final int flags;

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = flags >> 1;
    }

    @Override
    public int getArity() {
        return arity;
    }

    /** Without kotlin-reflect a reference is its own reflection, as Kotlin's ReflectionFactory does. */
    @Override
    protected KCallable computeReflected() {
        return this;
    }
}

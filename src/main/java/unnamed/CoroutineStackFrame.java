/*
 * Kotlin's coroutine stack frame (kotlin.coroutines.jvm.internal.CoroutineStackFrame), with no
 * stack trace element of its own.
 */
package unnamed;

public interface CoroutineStackFrame extends kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}

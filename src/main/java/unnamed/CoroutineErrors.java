/*
 * Throw helpers for failed checks.
 */
package unnamed;

public interface CoroutineErrors {
    static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Rethrows the exception carried by a failed kotlin.Result value; a successful value passes
     * through with no effect.
     */
    static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Kotlin's exception for a when expression whose subject matched none of its branches.
     */
    static void throwUnreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A failed require(...): the message as an IllegalArgumentException. */
    static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /**
     * The four parts are joined with no separator, so callers must include any spaces or
     * punctuation in them.
     */
    static void throwIllegalArgument(String a, String b, String c, String d) {
        throw new IllegalArgumentException(a + b + c + d);
    }

    static void concurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /**
     * Wraps exception as a kotlin.Result failure value, the form that throwOnFailure later
     * rethrows.
     */
    static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * Throws the same message-less NoSuchElementException as throwNoSuchElement.
     */
    static void throwNoValue() {
        throwNoSuchElement();
    }

    // ---- failed check (PlacementLambda) ----

    /** A failed check(...): the message as an IllegalStateException. */
    static void illegalState(String message) {
        // Hands the message on to Checks.illegalState instead of throwing here, unlike
        // throwIllegalState(String) below.
        Checks.illegalState(message);
    }

    static void unreachable() {
        throwUnreachable();
    }

    static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}

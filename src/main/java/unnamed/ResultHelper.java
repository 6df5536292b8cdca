/*
 * Result values: a failure wraps its throwable, anything else is a success.
 */
package unnamed;

import kotlin.Result;

public abstract class ResultHelper {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}

/*
 * The app scope's handler for uncaught coroutine failures: kind 0 logs them, so one failing task
 * does not take the app down.
 */
package unnamed;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlerHolder extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final byte kind;

    public ExceptionHandlerHolder(byte kind) {
        super(CoroutineExceptionHandler.Key);
        this.kind = kind;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.e("ShutterCtrl", "Uncaught coroutine failure", exception);
    }
}

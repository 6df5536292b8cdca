/*
 * Coroutine scope that reports every exception, with its context, to NetUtil.reportException and
 * returns true, so each one counts as handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class CoroutineExceptionCatcher extends ScopeBase {

    public CoroutineExceptionCatcher(CoroutineContext context, boolean active) {
        super(context, active);
    }

    @Override
    public final boolean handleException(Throwable throwable) {
        NetUtil.reportException(this.context, throwable);
        return true;
    }
}

/*
 * A coroutine that is also its own scope: kotlinx's AbstractCoroutine (always a child of the
 * parent context's job). handleException is its handleJobException: true when it dealt with a
 * failure that no parent takes.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public abstract class ScopeBase extends AbstractCoroutine<Object> {
    public final CoroutineContext context;

    public ScopeBase(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.context = getContext();
    }

    public boolean handleException(Throwable throwable) {
        return false;
    }

    @Override
    protected boolean handleJobException(Throwable throwable) {
        return handleException(throwable);
    }
}

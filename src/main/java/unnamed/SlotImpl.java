/*
 * A Slot that is taken while its index is set (-1 when free), with no waiters to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SlotImpl implements Slot {
    public long index = -1L;

    @Override
    public boolean tryAcquire(ResourcePool pool) {
        if (index >= 0) {
            return false;
        }
        index = 0;
        return true;
    }

    @Override
    public Continuation[] detach(ResourcePool pool) {
        index = -1L;
        return new Continuation[0];
    }
}

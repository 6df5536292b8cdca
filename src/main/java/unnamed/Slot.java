/*
 * A collector slot of a ResourcePool (kotlinx's AbstractSharedFlowSlot): tryAcquire takes it for a
 * new collector, detach frees it and gives the continuations to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Slot {
    boolean tryAcquire(ResourcePool pool);

    Continuation[] detach(ResourcePool pool);
}

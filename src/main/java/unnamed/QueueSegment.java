/*
 * kotlinx.coroutines' SemaphoreSegment (package-private there): a segment of the waiters' queue,
 * on the real Segment base.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;

public final class QueueSegment extends Segment<QueueSegment> {
    public QueueSegment(long id, QueueSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public int getNumberOfSlots() {
        return SegmentSupport.baseValue;
    }

    @Override
    public void onCancellation(int index, Throwable cause, CoroutineContext context) {
    }
}

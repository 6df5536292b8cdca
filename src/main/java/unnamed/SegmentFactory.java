/*
 * Wraps createSegment as a two-argument function reference: apply takes the new segment's id as a
 * Number and the previous QueueSegment, and returns a fresh QueueSegment built from them with 0 as
 * the third argument.
 */
package unnamed;

public final class SegmentFactory extends FunctionRef implements ComposeFunction2 {
    public static final SegmentFactory segmentFactory = new SegmentFactory(2, SegmentSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object apply(Object id, Object previous) {
        long segmentId = ((Number) id).longValue();
        QueueSegment previousSegment = (QueueSegment) previous;
        return new QueueSegment(segmentId, previousSegment, 0);
    }

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

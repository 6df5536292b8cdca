/*
 * Wraps createSegment as a two-argument function reference: apply takes the new segment's id as a
 * Number and the previous QueueSegment, and returns a fresh QueueSegment built from them with 0 as
 * the third argument.
 */
package unnamed;

public final class SegmentFactory extends FunctionRef implements ComposeFunction2 {
    public static final SegmentFactory segmentFactory = new SegmentFactory(2, SegmentSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object apply(Object p0, Object p1) {
        long p02 = ((Number) p0).longValue();
        QueueSegment p12 = (QueueSegment) p1;
        return new QueueSegment(p02, p12, 0);
    }

    public SegmentFactory(int $arity, Class $receiver, String name, String $signature, int flags) {
        super($arity, $receiver, name, $signature, flags);
    }
}

/*
 * kotlinx.coroutines' SemaphoreKt as owner of createSegment: the number of slots in a segment.
 */
package unnamed;

public abstract class SegmentSupport {
    public static final int baseValue = 16;
}

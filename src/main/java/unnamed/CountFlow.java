/*
 * A count published through a kotlinx MutableSharedFlow (kotlinx's SubscriptionCountStateFlow).
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class CountFlow {
    public final MutableSharedFlow flow;
    /**
     * The last value passed to setCount; addCount adds to it, so both methods lock the instance to
     * keep the read, the write and the emit together.
     */
    private int count;

    public CountFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        flow = SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    public synchronized void setCount(int value) {
        count = value;
        // tryEmit never suspends; whether a full buffer drops this value depends on
        // onBufferOverflow.
        flow.tryEmit(value);
    }

    public synchronized void addCount(int delta) {
        setCount(count + delta);
    }
}

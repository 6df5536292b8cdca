/*
 * Hands out Slot objects from a growable array guarded by the pool's own monitor. inUse holds the
 * number of acquired slots, and a lazily created CountFlow can mirror it. acquire scans in a
 * circle from nextIndex, filling empty cells through allocate, until a slot accepts tryAcquire.
 * release lowers the count and resumes the continuations that detach returns. Flow updates and
 * resumes run only after the monitor is left.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ResourcePool {

    public Slot allocate() {
        SlotImpl slot = new SlotImpl();
        slot.index = -1L;
        return slot;
    }

    public Slot[] pool;
    public int inUse;
    public int nextIndex;
    public CountFlow countFlow;

    public Slot[] createArray() {
        return new SlotImpl[2];
    }

    public final Slot acquire() {
        CountFlow flowToUpdate = null;
        Slot slot;
        synchronized (this) {
            var arr = pool;
            if (arr == null) {
                arr = createArray();
                pool = arr;
            } else if (inUse >= arr.length) {
                // When every cell may be taken, the array doubles (for example from 2 to 4), so
                // the scan below can still reach a free or null cell.
                pool = Arrays.copyOf(arr, arr.length << 1);
                arr = pool;
            }
            var idx = nextIndex; // Next index to look for it

            do {
                slot = arr[idx];
                if (slot == null) {
                    slot = allocate();
                    arr[idx] = slot;
                }
                // The index wraps to 0. The stored nextIndex is one past the slot just taken, so
                // the next scan starts beyond it.
                if (++idx >= arr.length) idx = 0;
            } while (!slot.tryAcquire(this));

            nextIndex = idx;
            inUse++;
            flowToUpdate = countFlow;
        }
        if (flowToUpdate != null) {
            flowToUpdate.addCount(1);
        }
        return slot;
    }

    public final void release(Slot slot) {

        CountFlow flowToUpdate = null;
        Continuation[] waiters;

        synchronized (this) {
            inUse--;
            flowToUpdate = countFlow;
            // When no slot is in use, the next scan starts again at the front.
            if (inUse == 0) nextIndex = 0;
            waiters = slot.detach(this);
        }

        // These resumes run outside the synchronized block, so resumed code never runs while this
        // monitor is held.
        for (var cont : waiters) {
            if (cont != null) cont.resumeWith(Unit.INSTANCE);
        }

        if (flowToUpdate != null) {
            flowToUpdate.addCount(-1);
        }
    }

    public final CountFlow getCountFlow() {
        synchronized (this) {
            var fl = countFlow;
            if (fl == null) {
                fl = new CountFlow(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
                // A new flow is seeded with the current inUse, so its count matches slots acquired
                // before it existed.
                fl.setCount(inUse);
                countFlow = fl;
            }
            return fl;
        }
    }
}

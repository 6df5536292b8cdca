/*
 * Orders timed entries by timestamp, oldest first.
 */
package unnamed;

import java.util.Comparator;

/**
 * Casts both arguments to TimedEntry and compares their timestamps with Long.compare, which cannot
 * overflow as subtraction could; any other argument type throws ClassCastException.
 */
public final class EntryComparator implements Comparator<Object> {
    public final byte kind;

    public EntryComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((TimedEntry) a).timestamp, ((TimedEntry) b).timestamp);
    }
}

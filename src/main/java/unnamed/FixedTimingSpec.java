/*
 * Supplies constant timing values: timeouts of 300 and 400 milliseconds, a touch slop of 16 and a
 * minimum interval of zero.
 */
package unnamed;

public final class FixedTimingSpec implements TimingSpec {
    @Override
    public long shortTimeoutMillis() {
        return 300;
    }

    @Override
    public long longTimeoutMillis() {
        return 400;
    }

    @Override
    public float touchSlop() {
        return 16;
    }

    @Override
    public long minIntervalMillis() {
        return 0;
    }
}

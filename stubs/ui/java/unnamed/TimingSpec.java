/*
 * Stand-in for the UI toolkit (Compose-like): ViewConfiguration, the touch timings and slop a gesture reads.
 */
package unnamed;

public interface TimingSpec {
    long shortTimeoutMillis();

    long longTimeoutMillis();

    float touchSlop();

    long minIntervalMillis();
}

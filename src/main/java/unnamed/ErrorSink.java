/*
 * Where a failure is reported.
 */
package unnamed;

public interface ErrorSink {
    void report(Throwable error);
}

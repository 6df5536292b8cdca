/*
 * Decision after an OpenSession attempt: try again with nextTransactionId as the session id,
 * after a Device Reset when resetDevice is set.
 */
package unnamed;

public final class OpenRetry {
    public final int nextTransactionId;
    public final boolean resetDevice;

    public OpenRetry(int nextTransactionId, boolean resetDevice) {
        this.nextTransactionId = nextTransactionId;
        this.resetDevice = resetDevice;
    }
}

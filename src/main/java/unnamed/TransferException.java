/*
 * Wraps a failure of the data sink or source during a USB data phase, so the transaction is
 * cancelled instead of the channel being closed; the cause is what callers see.
 */
package unnamed;

public final class TransferException extends Exception {
    public TransferException(Throwable cause) {
        super(cause);
    }
}

/*
 * A parsed PTP/IP Start Data packet (type 9): the transaction and the announced data length.
 */
package unnamed;

public final class ProgressInfo {
    public final int transactionId;
    public final long totalSize;

    public ProgressInfo(int transactionId, long totalSize) {
        this.transactionId = transactionId;
        this.totalSize = totalSize;
    }
}

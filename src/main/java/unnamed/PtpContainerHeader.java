/*
 * The 12-byte header of a USB PTP container: total length (unsigned), container type (1 command,
 * 2 data, 3 response, 4 event), operation/response/event code and transaction id.
 */
package unnamed;

public final class PtpContainerHeader {
    public final long length;
    public final int type;
    public final int code;
    public final int transactionId;

    public PtpContainerHeader(long length, int type, int code, int transactionId) {
        this.length = length;
        this.type = type;
        this.code = code;
        this.transactionId = transactionId;
    }
}

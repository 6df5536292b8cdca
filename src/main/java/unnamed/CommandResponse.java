/*
 * A parsed PTP/IP Operation Response (packet type 7).
 */
package unnamed;

/**
 * Immutable only in its fields: the params array is stored as given, so its contents stay shared
 * with the caller.
 */
public final class CommandResponse {
    public final int code;
    public final int transactionId;
    public final int[] params;

    public CommandResponse(int code, int transactionId, int[] params) {
        this.code = code;
        this.transactionId = transactionId;
        this.params = params;
    }
}

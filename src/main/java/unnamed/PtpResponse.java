/*
 * The answer to one PTP operation: the response code, its parameters and the bytes of the data
 * phase (null when the operation had none or they went to a sink).
 */
package unnamed;

public final class PtpResponse {
    public final int code;
    public final int[] params;
    public final byte[] data;

    public PtpResponse(int code, int[] params, byte[] data) {
        this.code = code;
        this.params = params == null ? new int[0] : params;
        this.data = data;
    }

    @Override
    public String toString() {
        return "PtpResponse(" + PtpResponseNames.describe(code) + ", " + params.length + " params, "
                + (data == null ? "no data" : data.length + " bytes") + ")";
    }
}

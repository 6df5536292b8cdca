/*
 * One PTP link to a camera, over PTP/IP (PtpIpConnection) or USB (PtpChannel). transact runs one
 * operation: an optional outgoing data phase, incoming data passed to reader as (byte[] buffer,
 * Integer offset, Integer length), then the response. sendObject uploads a stream as the data of
 * SendObject (0x100D). transaction is the convenience form the camera session uses: it collects
 * the incoming data into the response. All failures are thrown as PtpException (undeclared).
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public interface PtpConnection {
    PtpResponse transact(int code, int[] params, byte[] data, TriFunction reader, ProgressListener progress);

    PtpResponse sendObject(int[] params, long size, InputStream data, ProgressCallback progress);

    boolean isOpen();

    void setListener(SessionListener listener);

    /**
     * The camera's own name for itself; blank when the transport does not learn one.
     */
    default String displayName() {
        return "";
    }

    void close();

    default PtpResponse transaction(int code) {
        return transaction(code, new int[0], null);
    }

    default PtpResponse transaction(int code, int[] params) {
        return transaction(code, params, null);
    }

    /**
     * Runs one operation and returns its response with the received data, or null data when no
     * bytes came back.
     */
    default PtpResponse transaction(int code, int[] params, byte[] data) {
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        PtpResponse response = transact(code, params == null ? new int[0] : params, data, (buffer, offset, length) -> {
            received.write((byte[]) buffer, (Integer) offset, (Integer) length);
            return kotlin.Unit.INSTANCE;
        }, null);
        return new PtpResponse(response.code, response.params, received.size() == 0 ? null : received.toByteArray());
    }
}

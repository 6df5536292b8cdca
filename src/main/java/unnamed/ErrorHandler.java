/*
 * Result and serializer helpers.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.ResultKt;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

public class ErrorHandler {
    /**
     * The failed Result value for a throwable.
     */
    public static Object failure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static KSerializer serializerOf(KClass type) {
        return SerializersKt.serializerOrNull(type);
    }

    /**
     * The emoji-processing session for text editing; this build has none, so edits step by code
     * point.
     */
    public static SessionController currentSession() {
        return null;
    }

    /**
     * The failed Result value for a throwable that is caught and otherwise dropped.
     */
    public static Object report(Throwable error) {
        return failure(error);
    }

    /**
     * A little-endian buffer of size bytes for a PTP/IP payload.
     */
    public static ByteBuffer allocatePacket(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * A PTP/IP packet: u32 length including the 8-byte header, u32 type, then the payload.
     */
    public static byte[] wrapPacket(int type, byte[] payload) {
        return allocatePacket(8 + payload.length).putInt(8 + payload.length).putInt(type).put(payload).array();
    }

    /**
     * Reads one whole PTP/IP packet. The stream ending inside a packet is an EOFException; a
     * length below the header size is a PtpException.
     */
    public static RawPacket readPacket(InputStream in) throws IOException, PtpException {
        byte[] header = new byte[8];
        readFully(in, header);
        ByteBuffer buffer = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
        long length = buffer.getInt() & 0xFFFFFFFFL;
        int type = buffer.getInt();
        if (length < 8 || length - 8 > Integer.MAX_VALUE - 8) {
            throw new PtpException("Packet of type " + type + " has an invalid length " + length, 0);
        }
        byte[] payload = new byte[(int) (length - 8)];
        readFully(in, payload);
        return new RawPacket(type, payload);
    }

    private static void readFully(InputStream in, byte[] target) throws IOException {
        int done = 0;
        while (done < target.length) {
            int read = in.read(target, done, target.length - done);
            if (read < 0) {
                throw new EOFException("The camera closed the connection");
            }
            done += read;
        }
    }

    public static void verifyPayload(byte[] payload, int minLength, String what) throws PtpException {
        if (payload.length < minLength) {
            throw new PtpException(what + " is " + payload.length + " bytes, expected at least " + minLength, 0);
        }
    }

    /**
     * An Operation Request packet (type 6): u32 data phase (1 none or data in, 2 data out),
     * u16 operation code, u32 transaction id, then up to five u32 parameters.
     */
    public static byte[] commandPacket(int dataPhase, int code, int transactionId, int[] params) {
        int count = params == null ? 0 : params.length;
        if (count > 5) {
            throw new IllegalArgumentException("A PTP command carries at most 5 parameters, not " + count);
        }
        ByteBuffer payload = allocatePacket(10 + 4 * count).putInt(dataPhase).putShort((short) code).putInt(transactionId);
        for (int i = 0; i < count; i++) {
            payload.putInt(params[i]);
        }
        return wrapPacket(6, payload.array());
    }

    /**
     * An Operation Response payload: u16 response code, u32 transaction id, then the parameters.
     */
    public static CommandResponse parseCommandResponse(byte[] payload) throws PtpException {
        verifyPayload(payload, 6, "Operation Response");
        ByteBuffer buffer = ByteBuffer.wrap(payload).order(ByteOrder.LITTLE_ENDIAN);
        int code = buffer.getShort() & 0xFFFF;
        int transactionId = buffer.getInt();
        int[] params = new int[Math.min(5, buffer.remaining() / 4)];
        for (int i = 0; i < params.length; i++) {
            params[i] = buffer.getInt();
        }
        return new CommandResponse(code, transactionId, params);
    }

    /**
     * A Start Data payload: u32 transaction id, u64 total length of the data phase.
     */
    public static ProgressInfo parseProgress(byte[] payload) throws PtpException {
        verifyPayload(payload, 12, "Start Data");
        ByteBuffer buffer = ByteBuffer.wrap(payload).order(ByteOrder.LITTLE_ENDIAN);
        int transactionId = buffer.getInt();
        return new ProgressInfo(transactionId, buffer.getLong());
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

/*
 * The USB PTP container codec: little-endian "u32 length | u16 type | u16 code | u32 transaction
 * id | payload".
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PtpPacketFactory {
    private PtpPacketFactory() {
    }

    /**
     * A command container (type 1) with up to five 32-bit parameters.
     */
    public static byte[] commandPacket(int op, int transactionId, int[] params) {
        int count = params == null ? 0 : params.length;
        if (count > 5) {
            throw new IllegalArgumentException("A PTP command carries at most 5 parameters, not " + count);
        }
        ByteBuffer buffer = ByteBuffer.allocate(12 + 4 * count).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(12 + 4 * count).putShort((short) 1).putShort((short) op).putInt(transactionId);
        for (int i = 0; i < count; i++) {
            buffer.putInt(params[i]);
        }
        return buffer.array();
    }

    public static PtpContainerHeader parseHeader(byte[] header) throws PtpException {
        if (header.length < 12) {
            throw new PtpException("Container header is " + header.length + " bytes, not 12", 0);
        }
        ByteBuffer buffer = ByteBuffer.wrap(header, 0, 12).order(ByteOrder.LITTLE_ENDIAN);
        long length = buffer.getInt() & 0xFFFFFFFFL;
        int type = buffer.getShort() & 0xFFFF;
        int code = buffer.getShort() & 0xFFFF;
        int transactionId = buffer.getInt();
        return new PtpContainerHeader(length, type, code, transactionId);
    }

    // ---- shared listener (LayoutCallback kind 12) ----

    /** The listener LayoutCallback kind 12 hands its argument to; nothing sets one. */
    public static ComposeFunction1 listener;

    // ---- node-setter keys and the row alignment (ComposeContentLambda) ----

    public static final EventType measurePolicyKey = EventType.SET_MEASURE_POLICY;
    public static final EventType localMapKey = EventType.SET_LOCAL_MAP;
    public static final EventType compositeHashKey = EventType.SET_COMPOSITE_KEY_HASH;
    public static final EventType modifierKey = EventType.SET_MODIFIER;
    public static final Alignment startAlignment = Alignment.Top;

    // ---- node-setter keys under ComposeStateLambda's names (SET_MODIFIER sets the measure policy) ----

    public static final EventType SET_MODIFIER = EventType.SET_MEASURE_POLICY;
    public static final EventType SET_SCOPE = EventType.SET_LOCAL_MAP;
    public static final EventType SET_HASH = EventType.SET_COMPOSITE_KEY_HASH;
    public static final EventType SET_NODE = EventType.SET_MODIFIER;
}

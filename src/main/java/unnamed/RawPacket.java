/*
 * One PTP/IP packet as read from a socket: its type and the payload after the 8-byte header.
 */
package unnamed;

public final class RawPacket {
    public final int type;
    public final byte[] payload;

    public RawPacket(int type, byte[] payload) {
        this.type = type;
        this.payload = payload;
    }
}

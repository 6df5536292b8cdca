/*
 * The PTP/IP event-channel reader ("ptpip-events", kind 2). It answers every Probe Request (type
 * 13) with a Probe Response (type 14), so the camera keeps the session, and reads Event packets
 * (type 8); the app learns about changes by polling GetEvent (0x9116), so the events themselves
 * are only counted. When the event channel breaks while the connection is open, the whole
 * connection is failed through notifyError, which closes both sockets and tells the listener.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.OutputStream;

public final class EventLoop implements Runnable {
    public final int kind;
    public PtpIpConnection connection;
    public BufferedInputStream stream;
    public OutputStream output;
    /**
     * Number of Event packets read so far.
     */
    public volatile long eventCount;

    public EventLoop(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        PtpIpConnection owner = connection;
        try {
            while (!owner.closed) {
                RawPacket packet = ErrorHandler.readPacket(stream);
                if (packet.type == 13) {
                    output.write(ErrorHandler.wrapPacket(14, new byte[0]));
                    output.flush();
                } else if (packet.type == 8) {
                    eventCount++;
                }
            }
        } catch (Throwable e) {
            // A read that fails because close shut the socket is not an error; notifyError ignores
            // it once the connection is closed.
            owner.notifyError(e);
        }
    }
}

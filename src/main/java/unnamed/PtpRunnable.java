/*
 * The USB event reader ("ptpusb-events", kind 10): while the channel is open it reads event
 * containers from the interrupt endpoint, so the camera's event queue never backs up, and notes
 * each event in the channel's diagnostic log. The app itself learns about changes by polling
 * GetEvent (0x9116), so the events are not acted on here.
 */
package unnamed;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PtpRunnable implements Runnable {
    public final int kind;
    public PtpChannel target;

    public PtpRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        PtpChannel channel = target;
        UsbBulkDevice device = channel.device;
        UsbEndpoint endpoint = device.interruptEndpoint;
        UsbDeviceConnection connection = device.connection;
        if (endpoint == null || connection == null) {
            return;
        }
        // An event container is 12 bytes plus at most three parameters; 64 bytes also covers a
        // full-speed packet.
        byte[] buffer = new byte[Math.max(64, endpoint.getMaxPacketSize())];
        try {
            // The short timeout lets the thread notice a closed channel within half a second.
            while (!channel.closed && device.isUsable()) {
                int read = connection.bulkTransfer(endpoint, buffer, buffer.length, 500);
                if (read < 12) {
                    continue;
                }
                ByteBuffer header = ByteBuffer.wrap(buffer, 0, read).order(ByteOrder.LITTLE_ENDIAN);
                long length = header.getInt() & 0xFFFFFFFFL;
                int type = header.getShort() & 0xFFFF;
                int code = header.getShort() & 0xFFFF;
                int transactionId = header.getInt();
                if (type != 4 || length < 12) {
                    continue;
                }
                StringBuilder line = new StringBuilder(String.format("Event 0x%04X (transaction %d)", code, transactionId));
                while (header.remaining() >= 4) {
                    line.append(String.format(" 0x%08X", header.getInt()));
                }
                channel.addLog(line.toString());
            }
        } catch (Throwable e) {
            // The connection was released under the reader; the channel reports its own end.
            ErrorHandler.failure(e);
        }
    }
}

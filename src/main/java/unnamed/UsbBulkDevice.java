/*
 * Wraps a claimed USB interface with bulk-in, bulk-out and optional interrupt endpoints, and runs
 * control and bulk transfers over one connection. Every transfer method follows the same protocol
 * with the lock. It refuses if closed and counts itself in pendingTransfers. It then runs the
 * transfer outside the lock, decrements the count afterwards, and releases the connection if close
 * arrived in the meantime and it was the last transfer out. A failed transfer whose device name is
 * missing from the UsbManager device list marks the device disconnected, which isUsable reports
 * together with closed.
 */
package unnamed;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.io.Closeable;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class UsbBulkDevice implements Closeable {

    public static final UsbDeviceCompanion Companion = new UsbDeviceCompanion();
    public UsbDeviceConnection connection;
    public UsbDevice device;
    public UsbInterface usbInterface;
    public UsbManager usbManager;
    public UsbEndpoint bulkInEndpoint;
    public UsbEndpoint bulkOutEndpoint;
    public UsbEndpoint interruptEndpoint;
    public int maxPacketSize;
    public int productId;
    /**
     * Volatile because transfers set it outside the lock and isUsable reads it without holding the
     * lock.
     */
    public volatile boolean disconnected;
    public Object lock;
    public boolean closed;
    public boolean released;
    /**
     * Number of transfers in flight; close puts off releasing the connection while this is above
     * zero.
     */
    public int pendingTransfers;

    public final void sendCancelRequest(int transactionId) {
        // Six-byte little-endian payload: the cancellation code 0x4001 followed by the 32-bit
        // transaction id, with each written lowest byte first.
        ByteBuffer buffer = ByteBuffer.allocate(6).order(ByteOrder.LITTLE_ENDIAN);
        buffer.getClass();
        byte[] array = buffer.putShort((short) 16385).putInt(transactionId).array();
        array.getClass();
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            // Counted before the transfer starts, so a concurrent close leaves the connection open
            // until this call finishes.
            this.pendingTransfers++;
        }
        try {
            // A negative result alone does not count as a disconnection; the device must also be
            // gone from the manager's device list.
            if (this.connection.controlTransfer(33, 100, 0, this.usbInterface.getId(), array, array.length, 2000) < 0 && !this.usbManager.getDeviceList().containsKey(this.device.getDeviceName())) {
                this.disconnected = true;
            }
        } finally {
            synchronized (this.lock) {
                int remaining = this.pendingTransfers - 1;
                this.pendingTransfers = remaining;
                // Whichever of close or the last finishing transfer sees closed with nothing
                // pending performs the release.
                if (this.closed && remaining == 0) {
                    releaseAndClose();
                }
            }
        }
    }

    public final boolean sendDeviceReset() {
        synchronized (this.lock) {
            if (this.closed) {
                return false;
            }
            this.pendingTransfers++;
        }
        try {
            int controlTransfer = this.connection.controlTransfer(33, 102, 0, this.usbInterface.getId(), null, 0, 2000);
            if (controlTransfer < 0 && !this.usbManager.getDeviceList().containsKey(this.device.getDeviceName())) {
                this.disconnected = true;
            }
            // True for any non-negative transfer result, false when closed or when the transfer
            // failed.
            return controlTransfer >= 0;
        } finally {
            synchronized (this.lock) {
                int remaining = this.pendingTransfers - 1;
                this.pendingTransfers = remaining;
                if (this.closed && remaining == 0) {
                    releaseAndClose();
                }
            }
        }
    }

    public final boolean clearBulkInHalt() {
        synchronized (this.lock) {
            if (this.closed) {
                return false;
            }
            this.pendingTransfers++;
        }
        try {
            // Unlike the other control requests, this one addresses the bulk-in endpoint address
            // rather than the interface id.
            int result = this.connection.controlTransfer(2, 1, 0, this.bulkInEndpoint.getAddress(), null, 0, 2000);
            if (result < 0 && !this.usbManager.getDeviceList().containsKey(this.device.getDeviceName())) {
                this.disconnected = true;
            }
            return result >= 0;
        } finally {
            synchronized (this.lock) {
                int remaining = this.pendingTransfers - 1;
                this.pendingTransfers = remaining;
                if (this.closed && remaining == 0) {
                    releaseAndClose();
                }
            }
        }
    }

    /**
     * Builds a one-line description. It starts with the companion's device text, then the claimed
     * interface id and alternate setting, then each endpoint's address in two-digit hex with its
     * max packet size, or none when there is no interrupt endpoint.
     */
    public final String describe() {
        UsbDeviceCompanion usbDeviceCompanion = Companion;
        UsbDevice usbDevice = this.device;
        usbDeviceCompanion.getClass();
        String deviceDescription = UsbDeviceCompanion.describeDevice(usbDevice);
        UsbInterface usbInterface = this.usbInterface;
        String format = TextJoin.join("; claimed interface ", usbInterface.getId(), " (alt ", usbInterface.getAlternateSetting(),
                "); bulk-in 0x%02X %d bytes, bulk-out 0x%02X %d bytes, interrupt %s");
        UsbEndpoint bulkInEndpoint = this.bulkInEndpoint;
        Integer bulkInAddress = bulkInEndpoint.getAddress();
        Integer bulkInSize = bulkInEndpoint.getMaxPacketSize();
        UsbEndpoint bulkOutEndpoint = this.bulkOutEndpoint;
        Integer bulkOutAddress = bulkOutEndpoint.getAddress();
        Integer bulkOutSize = bulkOutEndpoint.getMaxPacketSize();
        UsbEndpoint interruptEndpoint = this.interruptEndpoint;
        return deviceDescription.concat(String.format(format,
                Arrays.copyOf(new Object[]{bulkInAddress, bulkInSize, bulkOutAddress, bulkOutSize,
                        interruptEndpoint != null
                                ? String.format("0x%02X %d bytes",
                                Arrays.copyOf(new Object[]{Integer.valueOf(interruptEndpoint.getAddress()), Integer.valueOf(interruptEndpoint.getMaxPacketSize())}, 2))
                                : "none"}, 5)));
    }

    /**
     * Reads up to 64 bytes of device info. Returns null when closed or when fewer than 4 bytes
     * arrive, which includes any failed transfer.
     */
    public final DataResponse readDeviceInfo() {
        byte[] buffer = new byte[64];
        synchronized (this.lock) {
            if (this.closed) {
                return null;
            }
            this.pendingTransfers++;
        }
        int i;
        try {
            int transferred = this.connection.controlTransfer(161, 103, 0, this.usbInterface.getId(), buffer, 64, 2000);
            if (transferred < 0 && !this.usbManager.getDeviceList().containsKey(this.device.getDeviceName())) {
                this.disconnected = true;
            }
            i = transferred;
        } finally {
            synchronized (this.lock) {
                int remaining = this.pendingTransfers - 1;
                this.pendingTransfers = remaining;
                if (this.closed && remaining == 0) {
                    releaseAndClose();
                }
            }
        }

        if (i < 4) {
            return null;
        }
        ByteBuffer order = ByteBuffer.wrap(buffer, 0, i).order(ByteOrder.LITTLE_ENDIAN);
        // The header is two unsigned little-endian 16-bit fields, a declared length and a code,
        // and the number of 32-bit values after it is limited by both the declared and the
        // received length. For example, 20 bytes received with a declared length of 16 give (16 -
        // 4) / 4 = 3 values, and a declared length below 4 gives none.
        int declaredLength = order.getShort() & 65535;
        int code = order.getShort() & 65535;
        int min = Math.min(declaredLength, i) - 4;
        if (min < 0) {
            min = 0;
        }
        int count = min / 4;
        int[] values = new int[count];
        for (int index = 0; index < count; index++) {
            values[index] = order.getInt();
        }
        final DataResponse dataInfo = new DataResponse();
        dataInfo.code = code;
        dataInfo.params = values;
        VarHandle.storeStoreFence();
        return dataInfo;
    }

    public final boolean isUsable() {
        return !this.disconnected && !this.closed;
    }

    /**
     * Reads at most length bytes from the bulk-in endpoint into the start of buffer. Returns the
     * byte count or a negative value, where -1 means already closed.
     */
    public final int bulkRead(byte[] buffer, int length, int timeout) {
        synchronized (this.lock) {
            if (this.closed) {
                return -1;
            }
            this.pendingTransfers++;
        }
        try {
            long nanoTime = System.nanoTime();
            int bulkTransfer = this.connection.bulkTransfer(this.bulkInEndpoint, buffer, 0, length, timeout);
            // A failure well before the timeout is reported as -2
            if (bulkTransfer < 0 && timeout >= 100 && (System.nanoTime() - nanoTime) / 1_000_000 < timeout / 2) {
                bulkTransfer = -2;
            }
            if (bulkTransfer < 0 && !this.usbManager.getDeviceList().containsKey(this.device.getDeviceName())) {
                this.disconnected = true;
            }
            return bulkTransfer;
        } finally {
            synchronized (this.lock) {
                int remaining = this.pendingTransfers - 1;
                this.pendingTransfers = remaining;
                if (this.closed && remaining == 0) {
                    releaseAndClose();
                }
            }
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            if (this.pendingTransfers == 0) {
                releaseAndClose();
            }
        }
    }

    public final void releaseAndClose() {
        // The released flag makes the release happen once, even though both close and finishing
        // transfers can call this.
        if (this.released) return;
        this.released = true;
        // Each step reports its own failure, so closing the connection still runs if releasing the
        // interface throws.
        try {
            this.connection.releaseInterface(this.usbInterface);
        } catch (Throwable th) {
            ErrorHandler.failure(th);
        }

        try {
            this.connection.close();
        } catch (Throwable th2) {
            ErrorHandler.failure(th2);
        }
    }

    /**
     * Writes length bytes from buffer, starting at offset, to the bulk-out endpoint with a fixed
     * 30000 ms timeout. A failure within the first 15000 ms, half that timeout, becomes -2, and -1
     * means already closed.
     */
    public final int bulkWrite(byte[] buffer, int offset, int length) {
        synchronized (this.lock) {
            if (this.closed) {
                return -1;
            }
            this.pendingTransfers++;
        }
        try {
            long nanoTime = System.nanoTime();
            int bulkTransfer = this.connection.bulkTransfer(this.bulkOutEndpoint, buffer, offset, length, 30000);
            // A failure well before the timeout is reported as -2
            if (bulkTransfer < 0 && (System.nanoTime() - nanoTime) / 1_000_000 < 15000) {
                bulkTransfer = -2;
            }
            if (bulkTransfer < 0 && !this.usbManager.getDeviceList().containsKey(this.device.getDeviceName())) {
                this.disconnected = true;
            }
            return bulkTransfer;
        } finally {
            synchronized (this.lock) {
                int remaining = this.pendingTransfers - 1;
                this.pendingTransfers = remaining;
                if (this.closed && remaining == 0) {
                    releaseAndClose();
                }
            }
        }
    }
}

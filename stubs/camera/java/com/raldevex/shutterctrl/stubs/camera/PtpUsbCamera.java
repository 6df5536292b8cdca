/*
 * Stand-in for a Canon-style camera on the USB cable, played on this machine: the responder side
 * of PTP over USB (the still-image class). Bulk out carries the app's command containers and
 * data-out containers; the operations are answered by a CameraModel and the answer goes back on
 * bulk in as transfers: the data container (when the operation has a data-in phase), then the
 * response container. The interrupt endpoint carries the camera's events (an EOS body reports
 * its changes through GetEvent, so it sends none and the reads time out). The class requests
 * that the app sends on the control pipe are answered: Get Device Status (0x67), Cancel (0x64),
 * Device Reset (0x66) and the endpoint's CLEAR_FEATURE(HALT). Once unplugged, every transfer
 * fails (-1). UsbCameraConnectionShadow routes the app's transfers here, by device name.
 */
package com.raldevex.shutterctrl.stubs.camera;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PtpUsbCamera {
    // Container types
    private static final int COMMAND = 1;
    private static final int DATA = 2;
    private static final int RESPONSE = 3;
    // Still-image class requests
    private static final int CANCEL_REQUEST = 0x64;
    private static final int DEVICE_RESET = 0x66;
    private static final int GET_DEVICE_STATUS = 0x67;
    private static final int CLEAR_FEATURE = 0x01;
    /** Operations that have a data-out phase: the command is answered once its data has come. */
    private static final int[] DATA_OUT = {0x100C, 0x100D, 0x1016, CameraModel.EOS_SET_DEVICE_PROP_VALUE, CameraModel.EOS_UPDATE_FIRMWARE};

    private static final Map<String, PtpUsbCamera> plugged = new ConcurrentHashMap<>();

    private final CameraModel model;
    private final ByteArrayOutputStream fromApp = new ByteArrayOutputStream();
    /** bulk-in transfers waiting for the app's reads; the first one may be partly read. */
    private final ArrayDeque<byte[]> toApp = new ArrayDeque<>();
    private int readOffset;
    /** The command (code, transaction id) waiting for its data-out container, or null, and its parameters. */
    private int[] waiting;
    private int[] waitingParams;
    private boolean unplugged;

    public PtpUsbCamera(CameraModel model) {
        this.model = model;
    }

    /** The cable: the camera is reachable under the USB device name the phone gave it. */
    public static void plug(String deviceName, PtpUsbCamera camera) {
        plugged.put(deviceName, camera);
    }

    /** The camera at that device name, or null when none is plugged in there. */
    public static PtpUsbCamera at(String deviceName) {
        return plugged.get(deviceName);
    }

    /** The cable is pulled: the session ends and transfers in progress and to come fail. */
    public static void unplug(String deviceName) {
        PtpUsbCamera camera = plugged.remove(deviceName);
        if (camera != null) {
            synchronized (camera) {
                camera.unplugged = true;
                camera.model.endSession();
                camera.notifyAll();
            }
        }
    }

    public static void unplugAll() {
        for (String name : plugged.keySet()) {
            unplug(name);
        }
    }

    /** A bulk-out transfer from the app: whole containers are answered as they complete. */
    public synchronized int bulkOut(byte[] buffer, int offset, int length) {
        if (unplugged) {
            return -1;
        }
        fromApp.write(buffer, offset, length);
        byte[] pending = fromApp.toByteArray();
        int used = 0;
        while (pending.length - used >= 12) {
            ByteBuffer header = ByteBuffer.wrap(pending, used, 12).order(ByteOrder.LITTLE_ENDIAN);
            long containerLength = header.getInt() & 0xFFFFFFFFL;
            if (containerLength < 12 || pending.length - used < containerLength) {
                break;
            }
            container(ByteBuffer.wrap(pending, used, (int) containerLength).slice().order(ByteOrder.LITTLE_ENDIAN));
            used += (int) containerLength;
        }
        fromApp.reset();
        fromApp.write(pending, used, pending.length - used);
        return length;
    }

    /** One container from the app: a command (answered now, or after its data) or its data. */
    private void container(ByteBuffer container) {
        int length = container.getInt();
        int type = container.getShort() & 0xFFFF;
        int code = container.getShort() & 0xFFFF;
        int transactionId = container.getInt();
        if (type == COMMAND) {
            int[] params = new int[Math.min(5, (length - 12) / 4)];
            for (int i = 0; i < params.length; i++) {
                params[i] = container.getInt();
            }
            for (int op : DATA_OUT) {
                if (op == code) {
                    waiting = new int[] {code, transactionId};
                    waitingParams = params;
                    return;
                }
            }
            answer(code, transactionId, params, null);
        } else if (type == DATA && waiting != null && waiting[1] == transactionId) {
            byte[] data = new byte[length - 12];
            container.get(data);
            int op = waiting[0];
            waiting = null;
            answer(op, transactionId, waitingParams, data);
        }
    }

    private void answer(int code, int transactionId, int[] params, byte[] dataOut) {
        CameraModel.Reply reply = model.operate(code, params, dataOut);
        if (reply.data != null) {
            toApp.add(new LittleEndianWriter().u32(12L + reply.data.length).u16(DATA).u16(code).u32(transactionId)
                    .bytes(reply.data).toByteArray());
        }
        LittleEndianWriter response = new LittleEndianWriter().u32(12L + 4L * reply.params.length).u16(RESPONSE)
                .u16(reply.code).u32(transactionId);
        for (int param : reply.params) {
            response.u32(param);
        }
        toApp.add(response.toByteArray());
        notifyAll();
    }

    /** A bulk-in read: bytes of the next transfer (at most length), or -1 when none comes within the timeout. */
    public synchronized int bulkIn(byte[] buffer, int offset, int length, int timeoutMs) {
        long until = System.currentTimeMillis() + Math.max(timeoutMs, 1);
        while (toApp.isEmpty() && !unplugged) {
            long left = until - System.currentTimeMillis();
            if (left <= 0) {
                return -1;
            }
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return -1;
            }
        }
        if (unplugged) {
            return -1;
        }
        byte[] transfer = toApp.peek();
        int count = Math.min(length, transfer.length - readOffset);
        System.arraycopy(transfer, readOffset, buffer, offset, count);
        readOffset += count;
        if (readOffset == transfer.length) {
            toApp.poll();
            readOffset = 0;
        }
        return count;
    }

    /** An interrupt-in read: the camera has no event to send, so it times out (-1). */
    public synchronized int interruptIn(int timeoutMs) {
        long until = System.currentTimeMillis() + Math.max(timeoutMs, 1);
        long left;
        while (!unplugged && (left = until - System.currentTimeMillis()) > 0) {
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return -1;
    }

    /** A control transfer on endpoint 0: the class requests and CLEAR_FEATURE; -1 (a stall) for others. */
    public synchronized int control(int requestType, int request, byte[] buffer, int offset, int length) {
        if (unplugged) {
            return -1;
        }
        if (requestType == 0xA1 && request == GET_DEVICE_STATUS) {
            // wLength 4, code OK: no endpoint to clear
            byte[] status = new LittleEndianWriter().u16(4).u16(CameraModel.OK).toByteArray();
            int count = Math.min(length, status.length);
            System.arraycopy(status, 0, buffer, offset, count);
            return count;
        }
        if (requestType == 0x21 && (request == CANCEL_REQUEST || request == DEVICE_RESET)) {
            // The transaction (or, on a reset, the session) ends and what it left unsent goes.
            toApp.clear();
            readOffset = 0;
            waiting = null;
            fromApp.reset();
            if (request == DEVICE_RESET) {
                model.endSession();
            }
            return length;
        }
        if (requestType == 0x02 && request == CLEAR_FEATURE) {
            return 0;
        }
        return -1;
    }
}

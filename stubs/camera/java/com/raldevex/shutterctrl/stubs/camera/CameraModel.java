/*
 * Stand-in for a Canon EOS camera's PTP responder, played on this machine: the camera's identity
 * (manufacturer, model, serial, firmware version), the operations it lists in DeviceInfo, its
 * device properties with their current and allowed values, the queue of EOS events that GetEvent
 * (0x9116) drains, and the PTP session. It answers PTP operations (PIMA 15740 plus the Canon
 * vendor operations the app sends) independently of the transport; PtpIpCamera carries them over
 * PTP/IP. Live view: 0xD1B0 set through 0x9110 switches it on and off (printed), and 0x9153 then
 * answers with a JPEG frame that it encodes, a bright bar moving over a gradient. All methods are synchronized: the test or device thread changes the model while a
 * connection thread answers the app.
 */
package com.raldevex.shutterctrl.stubs.camera;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class CameraModel {
    // PTP response codes
    public static final int OK = 0x2001;
    public static final int SESSION_NOT_OPEN = 0x2003;
    public static final int OPERATION_NOT_SUPPORTED = 0x2005;
    public static final int INVALID_PARAMETER = 0x201D;
    public static final int SESSION_ALREADY_OPEN = 0x201E;
    public static final int TRANSACTION_CANCELLED = 0x201F;

    // Operations this camera implements
    public static final int GET_DEVICE_INFO = 0x1001;
    public static final int OPEN_SESSION = 0x1002;
    public static final int CLOSE_SESSION = 0x1003;
    public static final int EOS_SET_REMOTE_MODE = 0x9114;
    public static final int EOS_SET_EVENT_MODE = 0x9115;
    public static final int EOS_GET_EVENT = 0x9116;

    // Canon EOS device properties (values in Canon's own codes)
    public static final int PROP_APERTURE = 0xD101;
    public static final int PROP_SHUTTER_SPEED = 0xD102;
    public static final int PROP_ISO = 0xD103;
    public static final int PROP_EXPOSURE_COMPENSATION = 0xD104;
    /** Battery level: 0 low, 1 half, 2 full, 4 three quarters, 5 a quarter. */
    public static final int PROP_BATTERY = 0xD111;

    // Canon EOS event record types in the GetEvent data
    public static final int EOS_PROP_VALUE_CHANGED = 0xC189;
    public static final int EOS_AVAIL_LIST_CHANGED = 0xC18A;

    /** PTP datatype code of the values in AvailListChanged records (UINT32). */
    private static final int DATATYPE_UINT32 = 0x0006;
    /** PTP vendor extension id of Canon. */
    private static final int VENDOR_CANON = 0x0000000B;

    /**
     * The answer to one operation: the response code, its parameters and the data-in phase (null
     * when the operation sends none).
     */
    public static final class Reply {
        public final int code;
        public final int[] params;
        public final byte[] data;

        Reply(int code, int[] params, byte[] data) {
            this.code = code;
            this.params = params;
            this.data = data;
        }

        static Reply of(int code, int... params) {
            return new Reply(code, params, null);
        }
    }

    /** One queued EOS event record: its type and its encoded bytes, size and type included. */
    private static final class EventRecord {
        final int type;
        final byte[] bytes;

        EventRecord(int type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private String manufacturer = "Canon Inc.";
    private String model = "Canon EOS R6";
    private String deviceVersion = "1.0.0";
    private String serialNumber = "083021001234";
    private String friendlyName = "EOS R6";
    private int[] operations = {
        GET_DEVICE_INFO, OPEN_SESSION, CLOSE_SESSION, EOS_SET_REMOTE_MODE, EOS_SET_EVENT_MODE, EOS_GET_EVENT,
        EOS_SET_DEVICE_PROP_VALUE_EX, EOS_GET_VIEWFINDER_DATA, EOS_UPDATE_FIRMWARE,
    };
    private final LinkedHashMap<Integer, Long> properties = new LinkedHashMap<>();
    private final LinkedHashMap<Integer, long[]> allowedValues = new LinkedHashMap<>();
    private final ArrayDeque<EventRecord> pendingEvents = new ArrayDeque<>();
    /** The open session's id, 0 while no session is open. */
    private int sessionId;
    /** Set by OpenSession: the next GetEvent reports every property, as an EOS body does. */
    private boolean fullReportDue;

    public CameraModel() {
        properties.put(PROP_APERTURE, 0x30L); // f/5.6
        properties.put(PROP_SHUTTER_SPEED, 0x70L); // 1/125 s
        properties.put(PROP_ISO, 0x48L); // ISO 100
        properties.put(PROP_EXPOSURE_COMPENSATION, 0x00L); // ±0
        properties.put(PROP_BATTERY, 2L); // full
        // 1/30 s to 1/1000 s in whole stops; -2 to +2 EV in thirds (negative steps as signed bytes)
        allowedValues.put(PROP_SHUTTER_SPEED, new long[] {0x60, 0x68, 0x70, 0x78, 0x80, 0x88});
        allowedValues.put(PROP_EXPOSURE_COMPENSATION,
                new long[] {0xF0, 0xF3, 0xF5, 0xF8, 0xFB, 0xFD, 0x00, 0x03, 0x05, 0x08, 0x0B, 0x0D, 0x10});
    }

    public synchronized void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public synchronized String manufacturer() {
        return manufacturer;
    }

    public synchronized String friendlyName() {
        return friendlyName;
    }

    public synchronized boolean supports(int operation) {
        for (int op : operations) {
            if (op == operation) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a property (a new one is added) and queues a PropValueChanged event. The value is an
     * unsigned 32-bit number.
     */
    public synchronized void setProperty(int code, long value) {
        long masked = value & 0xFFFFFFFFL;
        properties.put(code, masked);
        pendingEvents.add(propValueChanged(code, masked));
    }

    public synchronized Long property(int code) {
        return properties.get(code);
    }

    /**
     * Ends the session as the camera does when its link drops.
     */
    public synchronized void endSession() {
        sessionId = 0;
        fullReportDue = false;
    }

    /**
     * Answers one PTP operation. dataOut is the initiator's data phase, or null when it sent none.
     */
    public synchronized Reply operate(int code, int[] params, byte[] dataOut) {
        if (!supports(code)) {
            return Reply.of(OPERATION_NOT_SUPPORTED);
        }
        // GetDeviceInfo and OpenSession are the two operations PTP allows outside a session.
        switch (code) {
            case GET_DEVICE_INFO:
                return new Reply(OK, new int[0], deviceInfo());
            case OPEN_SESSION:
                return openSession(params);
            default:
                break;
        }
        if (sessionId == 0) {
            return Reply.of(SESSION_NOT_OPEN);
        }
        if (code == EOS_GET_VIEWFINDER_DATA || (code == EOS_SET_DEVICE_PROP_VALUE_EX && isEvfOutput(dataOut))) {
            return liveView(code, dataOut);
        }
        switch (code) {
            case CLOSE_SESSION:
                endSession();
                return Reply.of(OK);
            case EOS_SET_REMOTE_MODE:
            case EOS_SET_EVENT_MODE:
                return Reply.of(OK);
            case EOS_GET_EVENT:
                return new Reply(OK, new int[0], drainEvents());
            case EOS_UPDATE_FIRMWARE:
                return updateFirmware(params, dataOut);
            default:
                return Reply.of(OPERATION_NOT_SUPPORTED);
        }
    }

    // ---- firmware update (0x911F) ----

    public static final int EOS_UPDATE_FIRMWARE = 0x911F;
    public static final int GENERAL_ERROR = 0x2002;
    /** Size of the name header that starts each firmware chunk: the file name, NUL-padded. */
    private static final int FIRMWARE_HEADER = 32;

    /** Told one line for each thing the camera does for the app ("camera: ..."). */
    private java.util.function.Consumer<String> log = line -> { };
    /** The firmware file being received (null when none) and how many of its bytes came so far. */
    private String firmwareName;
    private long firmwareReceived;

    public synchronized void setLog(java.util.function.Consumer<String> log) {
        this.log = log;
    }

    /**
     * UpdateFirmware(totalSize, offset): the data is a 32-byte header (the file name, NUL-padded)
     * and the chunk that goes at offset. Offset 0 starts a file; any other offset must follow on
     * from the bytes received so far, under the same name, or the chunk is refused.
     */
    private Reply updateFirmware(int[] params, byte[] data) {
        if (params.length < 2 || data == null || data.length <= FIRMWARE_HEADER) {
            return Reply.of(INVALID_PARAMETER);
        }
        long total = params[0] & 0xFFFFFFFFL;
        long offset = params[1] & 0xFFFFFFFFL;
        int nameLength = 0;
        while (nameLength < FIRMWARE_HEADER && data[nameLength] != 0) {
            nameLength++;
        }
        for (int i = nameLength; i < FIRMWARE_HEADER; i++) {
            if (data[i] != 0) {
                return Reply.of(INVALID_PARAMETER);
            }
        }
        String name = new String(data, 0, nameLength, java.nio.charset.StandardCharsets.UTF_8);
        if (nameLength == 0 || nameLength == FIRMWARE_HEADER) {
            return Reply.of(INVALID_PARAMETER);
        }
        if (offset == 0) {
            firmwareName = name;
            firmwareReceived = 0;
        }
        long length = data.length - FIRMWARE_HEADER;
        if (!name.equals(firmwareName) || offset != firmwareReceived || offset + length > total) {
            firmwareName = null;
            return Reply.of(GENERAL_ERROR);
        }
        firmwareReceived += length;
        if (firmwareReceived == total) {
            firmwareName = null;
            log.accept("camera: firmware " + name + " " + total + " bytes received");
        }
        return Reply.of(OK);
    }

    private Reply openSession(int[] params) {
        if (params.length < 1 || params[0] == 0) {
            return Reply.of(INVALID_PARAMETER);
        }
        if (sessionId != 0) {
            // PTP: SessionAlreadyOpen carries the id of the open session.
            return Reply.of(SESSION_ALREADY_OPEN, sessionId);
        }
        sessionId = params[0];
        fullReportDue = true;
        return Reply.of(OK);
    }

    /**
     * The DeviceInfo dataset (PIMA 15740 5.5.1).
     */
    private byte[] deviceInfo() {
        int[] propertyCodes = new int[properties.size()];
        int i = 0;
        for (int code : properties.keySet()) {
            propertyCodes[i++] = code;
        }
        return new LittleEndianWriter()
                .u16(100) // StandardVersion 1.00
                .u32(VENDOR_CANON)
                .u16(100) // VendorExtensionVersion
                .ptpString("") // VendorExtensionDesc
                .u16(0) // FunctionalMode: standard
                .u16Array(operations)
                .u16Array(new int[] {EOS_PROP_VALUE_CHANGED, EOS_AVAIL_LIST_CHANGED})
                .u16Array(propertyCodes)
                .u16Array(new int[] {0x3801}) // CaptureFormats: EXIF/JPEG
                .u16Array(new int[] {0x3001, 0x3801}) // ImageFormats: association, EXIF/JPEG
                .ptpString(manufacturer)
                .ptpString(model)
                .ptpString(deviceVersion)
                .ptpString(serialNumber)
                .toByteArray();
    }

    /**
     * The GetEvent data: EOS records {u32 size, u32 type, payload} ending with the record {8, 0}.
     * The first call after OpenSession reports every property value and allowed-value list, which
     * replaces the property events queued until then; later calls drain the queue.
     */
    private byte[] drainEvents() {
        LittleEndianWriter out = new LittleEndianWriter();
        if (fullReportDue) {
            fullReportDue = false;
            for (Iterator<EventRecord> it = pendingEvents.iterator(); it.hasNext();) {
                int type = it.next().type;
                if (type == EOS_PROP_VALUE_CHANGED || type == EOS_AVAIL_LIST_CHANGED) {
                    it.remove();
                }
            }
            for (Map.Entry<Integer, Long> entry : properties.entrySet()) {
                out.bytes(propValueChanged(entry.getKey(), entry.getValue()).bytes);
            }
            for (Map.Entry<Integer, long[]> entry : allowedValues.entrySet()) {
                out.bytes(availListChanged(entry.getKey(), entry.getValue()).bytes);
            }
        }
        while (!pendingEvents.isEmpty()) {
            out.bytes(pendingEvents.poll().bytes);
        }
        return out.u32(8).u32(0).toByteArray();
    }

    private static EventRecord propValueChanged(int code, long value) {
        byte[] bytes = new LittleEndianWriter().u32(16).u32(EOS_PROP_VALUE_CHANGED).u32(code).u32(value).toByteArray();
        return new EventRecord(EOS_PROP_VALUE_CHANGED, bytes);
    }

    private static EventRecord availListChanged(int code, long[] values) {
        LittleEndianWriter out = new LittleEndianWriter()
                .u32(20 + 4L * values.length)
                .u32(EOS_AVAIL_LIST_CHANGED)
                .u32(code)
                .u32(DATATYPE_UINT32)
                .u32(values.length);
        for (long value : values) {
            out.u32(value);
        }
        return new EventRecord(EOS_AVAIL_LIST_CHANGED, out.toByteArray());
    }

    // ---- live view: EVF output (0xD1B0 through SetDevicePropValueEx) and GetViewFinderData ----

    public static final int EOS_SET_DEVICE_PROP_VALUE_EX = 0x9110;
    public static final int EOS_GET_VIEWFINDER_DATA = 0x9153;
    /** Live view output device: 0 off, 1 the camera's screen, 2 the remote. */
    public static final int PROP_EVF_OUTPUT = 0xD1B0;
    /** Canon's answer while no live-view frame is ready. */
    public static final int NOT_READY = 0xA102;
    private static final int FRAME_WIDTH = 320;
    private static final int FRAME_HEIGHT = 240;

    private boolean liveViewOn;
    private int frameNumber;

    public synchronized boolean liveViewOn() {
        return liveViewOn;
    }

    /** SetDevicePropValueEx data: u32 size, u32 property, u32 value. */
    private static boolean isEvfOutput(byte[] dataOut) {
        return dataOut != null && dataOut.length >= 12
                && ByteBuffer.wrap(dataOut).order(ByteOrder.LITTLE_ENDIAN).getInt(4) == PROP_EVF_OUTPUT;
    }

    private Reply liveView(int code, byte[] dataOut) {
        if (code == EOS_SET_DEVICE_PROP_VALUE_EX) {
            long output = ByteBuffer.wrap(dataOut).order(ByteOrder.LITTLE_ENDIAN).getInt(8) & 0xFFFFFFFFL;
            setProperty(PROP_EVF_OUTPUT, output);
            if (liveViewOn != (output != 0)) {
                liveViewOn = output != 0;
                log.accept("camera: live view " + (liveViewOn ? "on" : "off"));
            }
            return Reply.of(OK);
        }
        if (!liveViewOn) {
            return Reply.of(NOT_READY);
        }
        byte[] jpeg = frame(frameNumber++);
        // EOS live-view data: records {u32 size, u32 type, data}; type 1 is the JPEG image.
        return new Reply(OK, new int[0], new LittleEndianWriter().u32(8L + jpeg.length).u32(1).bytes(jpeg).toByteArray());
    }

    /** A JPEG frame: a dark-to-light gradient with a bright bar that moves 8 px each frame. */
    private static byte[] frame(int number) {
        BufferedImage image = new BufferedImage(FRAME_WIDTH, FRAME_HEIGHT, BufferedImage.TYPE_INT_RGB);
        int bar = number * 8 % FRAME_WIDTH;
        for (int x = 0; x < FRAME_WIDTH; x++) {
            int level = 30 + 170 * x / FRAME_WIDTH;
            int rgb = x >= bar && x < bar + 24 ? 0xFAFAFA : level << 16 | (level * 9 / 10) << 8 | level * 3 / 4;
            for (int y = 0; y < FRAME_HEIGHT; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}

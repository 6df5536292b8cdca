/*
 * Stand-in for a Canon EOS camera's PTP responder, played on this machine: the camera's identity
 * (manufacturer, model, serial, firmware version), the operations it lists in DeviceInfo, its
 * device properties with their current and allowed values, the queue of EOS events that GetEvent
 * (0x9116) drains, the memory card (DCIM/100CANON with three JPEGs and a CR3 to start with, and the
 * pictures it takes on RemoteReleaseOn: listed, read whole or in pieces, deleted) and the PTP session.
 * Each thing it does for the app goes as one line to the log it is given. It answers PTP operations (PIMA 15740 plus the Canon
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
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

public final class CameraModel {
    // PTP response codes
    public static final int OK = 0x2001;
    public static final int SESSION_NOT_OPEN = 0x2003;
    public static final int GENERAL_ERROR = 0x2002;
    public static final int OPERATION_NOT_SUPPORTED = 0x2005;
    public static final int INVALID_OBJECT_HANDLE = 0x2009;
    public static final int INVALID_DEVICE_PROP_VALUE = 0x201C;
    public static final int INVALID_PARAMETER = 0x201D;
    public static final int SESSION_ALREADY_OPEN = 0x201E;
    public static final int TRANSACTION_CANCELLED = 0x201F;

    // Operations this camera implements
    public static final int GET_DEVICE_INFO = 0x1001;
    public static final int OPEN_SESSION = 0x1002;
    public static final int CLOSE_SESSION = 0x1003;
    public static final int EOS_SET_REMOTE_MODE = 0x9114;
    public static final int EOS_SET_EVENT_MODE = 0x9115;
    public static final int GET_OBJECT_INFO = 0x1008;
    public static final int EOS_SET_DEVICE_PROP_VALUE = 0x9110;
    public static final int EOS_GET_EVENT = 0x9116;
    /** RemoteReleaseOn: parameter 1 bit 0 presses halfway (focus), bit 1 fully (the picture). */
    public static final int EOS_REMOTE_RELEASE_ON = 0x9128;
    public static final int EOS_REMOTE_RELEASE_OFF = 0x9129;
    /** DriveLens: bits 0-14 the step (1 fine to 3 coarse), bit 15 set toward far (infinity), clear toward near. */
    public static final int EOS_DRIVE_LENS = 0x9155;
    /** The shutter speed code of a bulb exposure (the release held as long as the shutter stays open). */
    public static final long SHUTTER_BULB = 0x0C;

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
    public static final int EOS_OBJECT_ADDED = 0xC181;

    /** The card's storage id, its folder for pictures and the PTP format code of a JPEG. */
    public static final int STORAGE_ID = 0x00010001;
    public static final String FOLDER = "DCIM/100CANON";
    private static final int FORMAT_EXIF_JPEG = 0x3801;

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
        GET_DEVICE_INFO, OPEN_SESSION, CLOSE_SESSION, GET_OBJECT_INFO, EOS_SET_DEVICE_PROP_VALUE, EOS_SET_REMOTE_MODE,
        EOS_SET_EVENT_MODE, EOS_GET_EVENT, EOS_REMOTE_RELEASE_ON, EOS_REMOTE_RELEASE_OFF, EOS_GET_VIEWFINDER_DATA, EOS_UPDATE_FIRMWARE,
        EOS_DRIVE_LENS,
    };
    private final LinkedHashMap<Integer, Long> properties = new LinkedHashMap<>();
    private final LinkedHashMap<Integer, long[]> allowedValues = new LinkedHashMap<>();
    private final ArrayDeque<EventRecord> pendingEvents = new ArrayDeque<>();
    /** Values a property lists but the camera cannot take now (property code to value). */
    private final Map<Integer, List<Long>> unreachable = new LinkedHashMap<>();
    private final LinkedHashMap<Integer, CardObject> card = new LinkedHashMap<>();
    private int nextHandle = 0x00900001;
    private int nextFileNumber = 1;
    private Consumer<String> log = line -> { };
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
        // f/2.8 to f/11 and ISO 100 to 1600 in whole stops, 1/30 s to 1/1000 s in whole stops;
        // -2 to +2 EV in thirds (negative steps as signed bytes)
        allowedValues.put(PROP_APERTURE, new long[] {0x20, 0x28, 0x30, 0x38, 0x40});
        allowedValues.put(PROP_ISO, new long[] {0x48, 0x50, 0x58, 0x60, 0x68});
        allowedValues.put(PROP_SHUTTER_SPEED, new long[] {SHUTTER_BULB, 0x60, 0x68, 0x70, 0x78, 0x80, 0x88});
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

    /** The property's allowed values become these (a new list is reported as AvailListChanged). */
    public synchronized void setAllowed(int code, long... values) {
        allowedValues.put(code, values);
        pendingEvents.add(availListChanged(code, values));
    }

    public synchronized Long property(int code) {
        return properties.get(code);
    }

    /**
     * From now on the camera refuses this value of the property although it still lists it, as
     * it does for an aperture the mounted lens cannot reach.
     */
    public synchronized void refuse(int code, long value) {
        unreachable.computeIfAbsent(code, c -> new ArrayList<>()).add(value);
    }

    /** The files on the card (not its folders), oldest first. */
    public synchronized List<CardObject> card() {
        List<CardObject> files = new ArrayList<>();
        for (CardObject object : card.values()) {
            if (object.format != FORMAT_ASSOCIATION) {
                files.add(object);
            }
        }
        return files;
    }

    /** Where the camera tells what it does, one line at a time ("camera: shot IMG_0001.JPG"). */
    public synchronized void setLog(Consumer<String> log) {
        this.log = log;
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
        if (code == EOS_GET_VIEWFINDER_DATA || (code == EOS_SET_DEVICE_PROP_VALUE && isEvfOutput(dataOut))) {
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
            case EOS_SET_DEVICE_PROP_VALUE:
                return setPropValue(dataOut);
            case EOS_REMOTE_RELEASE_ON:
                if (params.length > 0 && (params[0] & 2) != 0) {
                    if (properties.get(PROP_SHUTTER_SPEED) == SHUTTER_BULB) {
                        bulbOpened = System.nanoTime();
                        return Reply.of(OK);
                    }
                    return takePicture(null);
                }
                return Reply.of(OK);
            case EOS_REMOTE_RELEASE_OFF:
                if (bulbOpened != 0) {
                    long seconds = Math.round((System.nanoTime() - bulbOpened) / 1e9);
                    bulbOpened = 0;
                    return takePicture("camera: bulb " + seconds + " s ");
                }
                return Reply.of(OK);
            case EOS_DRIVE_LENS:
                return driveLens(params);
            case GET_OBJECT_INFO:
                return objectInfo(params);
            default:
                return cardOperation(code, params, dataOut);
        }
    }

    // ---- firmware update (0x911F) ----

    public static final int EOS_UPDATE_FIRMWARE = 0x911F;
    /** Size of the name header that starts each firmware chunk: the file name, NUL-padded. */
    private static final int FIRMWARE_HEADER = 32;

    /** The firmware file being received (null when none) and how many of its bytes came so far. */
    private String firmwareName;
    private long firmwareReceived;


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
     * SetPropValue data: u32 size (12), u32 property code, u32 value. A value outside the property's
     * allowed list, or one it cannot take now, is refused; an applied value is reported as PropValueChanged.
     */
    private Reply setPropValue(byte[] data) {
        if (data == null || data.length < 12) {
            return Reply.of(INVALID_PARAMETER);
        }
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        buffer.getInt();
        int code = buffer.getInt();
        long value = buffer.getInt() & 0xFFFFFFFFL;
        long[] allowed = allowedValues.get(code);
        boolean listed = false;
        for (long option : allowed == null ? new long[0] : allowed) {
            listed |= option == value;
        }
        if (!listed || unreachable.getOrDefault(code, List.of()).contains(value)) {
            log.accept("camera: refused " + PropertyNames.name(code) + " " + PropertyNames.value(code, value));
            return Reply.of(INVALID_DEVICE_PROP_VALUE);
        }
        setProperty(code, value);
        log.accept("camera: " + PropertyNames.name(code) + " set to " + PropertyNames.value(code, value));
        return Reply.of(OK);
    }

    /** Where the focus stands, in lens steps from the nearest distance. */
    private int focusPosition = 12;
    /** When the shutter of a bulb exposure opened (System.nanoTime), 0 while it is closed. */
    private long bulbOpened;

    public synchronized int focusPosition() {
        return focusPosition;
    }

    /** DriveLens moves the focus by the step, toward far when bit 15 is set; the new position is printed. */
    private Reply driveLens(int[] params) {
        if (params.length < 1 || (params[0] & 0x7FFF) == 0) {
            return Reply.of(INVALID_PARAMETER);
        }
        int step = params[0] & 0x7FFF;
        boolean far = (params[0] & 0x8000) != 0;
        focusPosition += far ? step : -step;
        log.accept("camera: focus drive " + (far ? "+" : "-") + step + (far ? " (near\u2192far)" : " (far\u2192near)") + " to " + focusPosition);
        return Reply.of(OK);
    }

    /**
     * A full press takes a picture (a bulb exposure at the let-go, its line first): a small JPEG of
     * its own, stored on the card as the next IMG_NNNN.JPG and announced by an ObjectAddedEx event;
     * the line names the exposure it was taken at.
     */
    private Reply takePicture(String bulbLine) {
        int number = nextFileNumber++;
        String name = String.format("IMG_%04d.JPG", number);
        byte[] jpeg;
        byte[] thumb;
        try {
            jpeg = jpeg(number);
            thumb = thumbnail(jpeg);
        } catch (IOException e) {
            return Reply.of(GENERAL_ERROR);
        }
        String date = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss"));
        CardObject object = new CardObject(nextHandle++, FORMAT_EXIF_JPEG, folderHandle, FOLDER, name, jpeg, thumb, date);
        card.put(object.handle, object);
        pendingEvents.add(objectAdded(object));
        log.accept((bulbLine != null ? bulbLine : "camera: shot ") + name + " at " + exposure());
        return Reply.of(OK);
    }

    /** The exposure the camera is set to, as its screen shows it: Av, Tv, ISO and compensation. */
    private String exposure() {
        StringBuilder line = new StringBuilder();
        for (int code : new int[] {PROP_APERTURE, PROP_SHUTTER_SPEED, PROP_ISO, PROP_EXPOSURE_COMPENSATION}) {
            line.append(line.length() == 0 ? "" : " ").append(code == PROP_ISO ? "ISO " : "")
                    .append(PropertyNames.value(code, properties.get(code))).append(code == PROP_EXPOSURE_COMPENSATION ? " EV" : "");
        }
        return line.toString();
    }

    /** A 160x120 picture whose colours change from shot to shot, encoded as JPEG. */
    private static byte[] jpeg(int number) throws IOException {
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 160; x++) {
                image.setRGB(x, y, ((x + number * 40) & 0xFF) << 16 | (y * 2 & 0xFF) << 8 | (number * 70 & 0xFF));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!ImageIO.write(image, "jpg", out)) {
            throw new IOException("no JPEG writer");
        }
        return out.toByteArray();
    }

    /** The ObjectInfo dataset (PIMA 15740 5.5.2) of a picture on the card. */
    private Reply objectInfo(int[] params) {
        CardObject object = params.length > 0 ? card.get(params[0]) : null;
        if (object == null) {
            return Reply.of(INVALID_OBJECT_HANDLE);
        }
        byte[] data = new LittleEndianWriter()
                .u32(STORAGE_ID)
                .u16(object.format)
                .u16(0) // ProtectionStatus: none
                .u32(object.bytes.length)
                .u16(object.thumb != null ? FORMAT_JFIF : 0) // ThumbFormat
                .u32(object.thumb != null ? object.thumb.length : 0) // ThumbCompressedSize
                .u32(object.thumb != null ? THUMB_WIDTH : 0) // ThumbPixWidth
                .u32(object.thumb != null ? THUMB_HEIGHT : 0) // ThumbPixHeight
                .u32(object.format == FORMAT_ASSOCIATION ? 0 : 160) // ImagePixWidth
                .u32(object.format == FORMAT_ASSOCIATION ? 0 : 120) // ImagePixHeight
                .u32(object.format == FORMAT_ASSOCIATION ? 0 : 24) // ImageBitDepth
                .u32(object.parent) // ParentObject
                .u16(object.format == FORMAT_ASSOCIATION ? 1 : 0) // AssociationType: generic folder
                .u32(0) // AssociationDesc
                .u32(0) // SequenceNumber
                .ptpString(object.name)
                .ptpString(object.date) // CaptureDate
                .ptpString(object.date) // ModificationDate
                .ptpString("") // Keywords
                .toByteArray();
        return new Reply(OK, new int[0], data);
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

    /**
     * ObjectAddedEx: u32 handle, u32 storage id, u16 format, 10 bytes not used here, u32 size,
     * u32 parent, the file name in ASCII ending with a zero byte.
     */
    private static EventRecord objectAdded(CardObject object) {
        LittleEndianWriter body = new LittleEndianWriter()
                .u32(object.handle).u32(STORAGE_ID).u16(object.format).u16(0).u32(0).u32(0)
                .u32(object.bytes.length).u32(object.parent);
        for (char c : object.name.toCharArray()) {
            body.u8(c);
        }
        byte[] payload = body.u8(0).toByteArray();
        byte[] bytes = new LittleEndianWriter().u32(8 + payload.length).u32(EOS_OBJECT_ADDED).bytes(payload).toByteArray();
        return new EventRecord(EOS_OBJECT_ADDED, bytes);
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
        if (code == EOS_SET_DEVICE_PROP_VALUE) {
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

    // ---- the card: GetObjectHandles, GetThumb, GetObject, GetPartialObject (PTP and Canon), DeleteObject ----

    public static final int GET_OBJECT_HANDLES = 0x1007;
    public static final int GET_OBJECT = 0x1009;
    public static final int GET_THUMB = 0x100A;
    public static final int DELETE_OBJECT = 0x100B;
    public static final int GET_PARTIAL_OBJECT = 0x101B;
    public static final int EOS_GET_PARTIAL_OBJECT = 0x9107;
    public static final int SEND_OBJECT_INFO = 0x100C;
    public static final int SEND_OBJECT = 0x100D;
    public static final int NO_THUMBNAIL_PRESENT = 0x2010;
    public static final int NO_VALID_OBJECT_INFO = 0x2015;
    private static final int FORMAT_ASSOCIATION = 0x3001;
    private static final int FORMAT_JFIF = 0x3808;
    private static final int FORMAT_CR3 = 0xB108;
    private static final int THUMB_WIDTH = 80;
    private static final int THUMB_HEIGHT = 60;

    /** The handle of DCIM/100CANON, the folder of the pictures. */
    private int folderHandle;
    /** A partial read from at least this offset is refused once (-1: none). */
    private long breakReadFrom = -1;
    /** The name and size SendObjectInfo announced for the next SendObject (null: none). */
    private String sendName;
    private long sendSize;

    // The card as the camera starts: DCIM/100CANON holding three JPEGs and one CR3.
    {
        operations = java.util.stream.IntStream.concat(java.util.Arrays.stream(operations), java.util.stream.IntStream.of(
                GET_OBJECT_HANDLES, GET_OBJECT, GET_THUMB, DELETE_OBJECT, GET_PARTIAL_OBJECT, EOS_GET_PARTIAL_OBJECT, SEND_OBJECT_INFO,
                SEND_OBJECT)).toArray();
        CardObject dcim = new CardObject(nextHandle++, FORMAT_ASSOCIATION, 0, "", "DCIM", new byte[0], null, "20261215T090000");
        card.put(dcim.handle, dcim);
        CardObject folder = new CardObject(nextHandle++, FORMAT_ASSOCIATION, dcim.handle, "DCIM", "100CANON", new byte[0], null,
                "20261215T090000");
        card.put(folder.handle, folder);
        folderHandle = folder.handle;
        try {
            for (int number = 1; number <= 3; number++) {
                byte[] jpeg = jpeg(number);
                String name = String.format("IMG_%04d.JPG", number);
                CardObject file = new CardObject(nextHandle++, FORMAT_EXIF_JPEG, folderHandle, FOLDER, name, jpeg, thumbnail(jpeg),
                        String.format("20261215T09%02d00", number * 10));
                card.put(file.handle, file);
            }
            // A CR3-named file: an ISO media 'ftyp' box of brand "crx " and then 300 000 bytes of noise.
            byte[] raw = new byte[300_000];
            new java.util.Random(4).nextBytes(raw);
            System.arraycopy(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'c', 'r', 'x', ' '}, 0, raw, 0, 12);
            CardObject cr3 = new CardObject(nextHandle++, FORMAT_CR3, folderHandle, FOLDER, "IMG_0004.CR3", raw, thumbnail(jpeg(4)),
                    "20261215T094000");
            card.put(cr3.handle, cr3);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        nextFileNumber = 5;
    }

    /** The camera no longer lists this operation in DeviceInfo and refuses it. */
    public synchronized void withdraw(int operation) {
        operations = java.util.Arrays.stream(operations).filter(op -> op != operation).toArray();
    }

    /** A file the camera writes into DCIM/100CANON (announced by an ObjectAddedEx event). */
    public synchronized CardObject store(String name, byte[] bytes) {
        int format = name.endsWith(".CR3") ? FORMAT_CR3 : FORMAT_EXIF_JPEG;
        String date = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss"));
        CardObject object = new CardObject(nextHandle++, format, folderHandle, FOLDER, name, bytes, null, date);
        card.put(object.handle, object);
        pendingEvents.add(objectAdded(object));
        log.accept("camera: stored " + name);
        return object;
    }

    /** The next partial read from offset or further is refused (as when the link falters mid-way). */
    public synchronized void breakReadFrom(long offset) {
        breakReadFrom = offset;
    }

    /** The card's operations; any other code is not supported. */
    private Reply cardOperation(int code, int[] params, byte[] dataOut) {
        if (code == GET_OBJECT_HANDLES) {
            return objectHandles(params);
        }
        if (code == SEND_OBJECT_INFO || code == SEND_OBJECT) {
            return sendObject(code, dataOut);
        }
        CardObject object = params.length > 0 ? card.get(params[0]) : null;
        if (code != GET_OBJECT && code != GET_THUMB && code != DELETE_OBJECT && code != GET_PARTIAL_OBJECT
                && code != EOS_GET_PARTIAL_OBJECT) {
            return Reply.of(OPERATION_NOT_SUPPORTED);
        }
        if (object == null) {
            return Reply.of(INVALID_OBJECT_HANDLE);
        }
        switch (code) {
            case GET_THUMB:
                return object.thumb == null ? Reply.of(NO_THUMBNAIL_PRESENT) : new Reply(OK, new int[0], object.thumb);
            case GET_OBJECT:
                log.accept("camera: read " + object.name + ", " + object.bytes.length + " bytes");
                return new Reply(OK, new int[0], object.bytes);
            case DELETE_OBJECT:
                card.remove(object.handle);
                log.accept("camera: deleted " + object.name);
                return Reply.of(OK);
            default:
                return partialObject(object, params);
        }
    }

    /**
     * SendObjectInfo takes an ObjectInfo dataset (its size and file name) for a file at the card's
     * root; SendObject then takes the file's bytes, which must be that size.
     */
    private Reply sendObject(int code, byte[] data) {
        if (code == SEND_OBJECT_INFO) {
            ByteBuffer buffer = data == null || data.length < 53 ? null : ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            int length = buffer == null ? 0 : buffer.get(52) & 0xFF;
            if (length == 0 || data.length < 53 + 2 * length) {
                return Reply.of(INVALID_PARAMETER);
            }
            sendSize = buffer.getInt(8) & 0xFFFFFFFFL;
            char[] name = new char[length - 1];
            for (int i = 0; i < name.length; i++) {
                name[i] = buffer.getChar(53 + 2 * i);
            }
            sendName = new String(name);
            return Reply.of(OK, STORAGE_ID, 0xFFFFFFFF, nextHandle);
        }
        if (sendName == null) {
            return Reply.of(NO_VALID_OBJECT_INFO);
        }
        String name = sendName;
        sendName = null;
        if (data == null || data.length != sendSize) {
            return Reply.of(INVALID_PARAMETER);
        }
        String date = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss"));
        CardObject object = new CardObject(nextHandle++, 0x3000, 0, "", name, data, null, date);
        card.put(object.handle, object);
        log.accept("camera: " + name + " " + data.length + " bytes copied to the card");
        return Reply.of(OK);
    }

    /** GetObjectHandles(storage, format, parent): format 0 is any, parent 0 any and 0xFFFFFFFF the root. */
    private Reply objectHandles(int[] params) {
        int storage = params.length > 0 ? params[0] : -1;
        int format = params.length > 1 ? params[1] : 0;
        int parent = params.length > 2 ? params[2] : 0;
        if (storage != -1 && storage != STORAGE_ID) {
            return Reply.of(0x2013); // Invalid_StorageID
        }
        List<Integer> handles = new ArrayList<>();
        for (CardObject object : card.values()) {
            if ((format == 0 || object.format == format) && (parent == 0 || object.parent == (parent == -1 ? 0 : parent))) {
                handles.add(object.handle);
            }
        }
        LittleEndianWriter out = new LittleEndianWriter().u32(handles.size());
        for (int handle : handles) {
            out.u32(handle);
        }
        return new Reply(OK, new int[0], out.toByteArray());
    }

    /** GetPartialObject(handle, offset, max bytes) and Canon's (handle, offset, size): the bytes from offset on. */
    private Reply partialObject(CardObject object, int[] params) {
        long offset = params.length > 1 ? params[1] & 0xFFFFFFFFL : 0;
        long wanted = params.length > 2 ? params[2] & 0xFFFFFFFFL : 0;
        if (offset > object.bytes.length) {
            return Reply.of(INVALID_PARAMETER);
        }
        if (breakReadFrom >= 0 && offset >= breakReadFrom) {
            breakReadFrom = -1;
            log.accept("camera: read of " + object.name + " from " + offset + " broken");
            return Reply.of(GENERAL_ERROR);
        }
        int length = (int) Math.min(wanted, object.bytes.length - offset);
        byte[] data = java.util.Arrays.copyOfRange(object.bytes, (int) offset, (int) offset + length);
        log.accept("camera: read " + object.name + " from " + offset + ", " + length + " bytes");
        return new Reply(OK, new int[] {length}, data);
    }

    /** The picture scaled to 80x60, encoded as JPEG. */
    private static byte[] thumbnail(byte[] jpeg) throws IOException {
        BufferedImage picture = ImageIO.read(new java.io.ByteArrayInputStream(jpeg));
        BufferedImage small = new BufferedImage(THUMB_WIDTH, THUMB_HEIGHT, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = small.createGraphics();
        graphics.drawImage(picture, 0, 0, THUMB_WIDTH, THUMB_HEIGHT, null);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(small, "jpg", out);
        return out.toByteArray();
    }
}

/*
 * Stand-in for a Canon-style Wi-Fi camera, played on this machine: a PTP/IP responder (CIPA
 * DC-005) on 127.0.0.1, port 15740 by default, that speaks to the app over two TCP connections.
 * The command connection opens with Init Command Request/Ack (or Init Fail with a reason when the
 * camera is set to refuse, or Busy while another initiator holds it) and then carries Operation
 * Requests with their data phases and Operation Responses; the event connection opens with Init
 * Event Request/Ack for the same connection number. Probe Requests are answered on both. The
 * operations themselves are answered by a CameraModel. stop() closes the listener and both
 * connections, so the app sees the link drop; start() may be called again afterwards.
 */
package com.raldevex.shutterctrl.stubs.camera;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.nio.charset.StandardCharsets;

public final class PtpIpCamera {
    public static final int DEFAULT_PORT = 15740;

    // Init Fail reasons (PTP/IP)
    public static final int FAIL_REJECTED_INITIATOR = 1;
    public static final int FAIL_BUSY = 2;
    public static final int FAIL_UNSPECIFIED = 3;

    // PTP/IP packet types
    private static final int INIT_COMMAND_REQUEST = 1;
    private static final int INIT_COMMAND_ACK = 2;
    private static final int INIT_EVENT_REQUEST = 3;
    private static final int INIT_EVENT_ACK = 4;
    private static final int INIT_FAIL = 5;
    private static final int OPERATION_REQUEST = 6;
    private static final int OPERATION_RESPONSE = 7;
    private static final int START_DATA = 9;
    private static final int DATA = 10;
    private static final int CANCEL = 11;
    private static final int END_DATA = 12;
    private static final int PROBE_REQUEST = 13;
    private static final int PROBE_RESPONSE = 14;

    private static final int PROTOCOL_VERSION = 0x00010000;
    private static final int DATA_OUT_PHASE = 2;
    /** Data-in is sent in Data packets of this size, the rest in End Data. */
    private static final int DATA_CHUNK = 512 * 1024;
    /** Largest packet accepted from the app (its data-out chunks are 512 KiB). */
    private static final int MAX_PACKET = 4 * 1024 * 1024;
    /** A new connection must send its Init request within this time. */
    private static final int INIT_TIMEOUT_MS = 10_000;
    /** At most this many connections are served at once; more are closed on arrival. */
    private static final int MAX_LINKS = 4;
    private static final long JOIN_MS = 2_000;

    /** The command and event connection of the initiator that holds the camera. */
    private static final class Link {
        final int number;
        final Socket commandSocket;
        final byte[] clientGuid;
        final String clientName;
        Socket eventSocket;

        Link(int number, Socket commandSocket, byte[] clientGuid, String clientName) {
            this.number = number;
            this.commandSocket = commandSocket;
            this.clientGuid = clientGuid;
            this.clientName = clientName;
        }
    }

    private static final class Packet {
        final int type;
        final byte[] payload;

        Packet(int type, byte[] payload) {
            this.type = type;
            this.payload = payload;
        }
    }

    private final CameraModel model;
    private final int port;
    private final byte[] guid;
    private final Set<Socket> sockets = new HashSet<>();
    private final Set<Thread> linkThreads = new HashSet<>();
    private ServerSocket listener;
    private Thread acceptor;
    private Link link;
    private int nextConnectionNumber = 1;
    private Integer refusal;
    private int boundPort;

    public PtpIpCamera() {
        this(new CameraModel(), DEFAULT_PORT);
    }

    public PtpIpCamera(int port) {
        this(new CameraModel(), port);
    }

    public PtpIpCamera(CameraModel model, int port) {
        this.model = model;
        this.port = port;
        UUID id = UUID.randomUUID();
        this.guid = ByteBuffer.allocate(16).putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits()).array();
    }

    public CameraModel model() {
        return model;
    }

    public void setManufacturer(String manufacturer) {
        model.setManufacturer(manufacturer);
    }

    /**
     * Sets a property value; the app learns it from its next GetEvent as PropValueChanged.
     */
    public void setProperty(int code, long value) {
        model.setProperty(code, value);
    }

    /**
     * From now on every Init Command Request is answered with Init Fail carrying reason.
     */
    public synchronized void refuseWith(int reason) {
        refusal = reason;
    }

    /**
     * Undoes refuseWith.
     */
    public synchronized void acceptConnections() {
        refusal = null;
    }

    /**
     * Starts listening on 127.0.0.1; does nothing while already running.
     */
    public synchronized void start() throws IOException {
        if (listener != null) {
            return;
        }
        ServerSocket server = new ServerSocket();
        try {
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), port), MAX_LINKS);
        } catch (IOException e) {
            server.close();
            throw e;
        }
        listener = server;
        boundPort = server.getLocalPort();
        Thread thread = new Thread(() -> acceptLoop(server), "camera-ptpip-accept");
        thread.setDaemon(true);
        acceptor = thread;
        thread.start();
    }

    /**
     * Closes the listener and every connection, ends the session and waits for the camera's
     * threads to finish.
     */
    public void stop() {
        Thread accepting;
        List<Thread> serving;
        synchronized (this) {
            closeQuietly(listener);
            listener = null;
            accepting = acceptor;
            acceptor = null;
            for (Socket socket : sockets) {
                closeQuietly(socket);
            }
            if (link != null) {
                link = null;
                model.endSession();
            }
            serving = new ArrayList<>(linkThreads);
        }
        join(accepting);
        for (Thread thread : serving) {
            join(thread);
        }
    }

    public synchronized boolean isRunning() {
        return listener != null;
    }

    /**
     * The port the camera listens on (useful when it was created with port 0).
     */
    public synchronized int port() {
        return boundPort;
    }

    /**
     * True while an initiator holds both the command and the event connection.
     */
    public synchronized boolean isConnected() {
        return link != null && link.eventSocket != null;
    }

    /**
     * The friendly name the current initiator sent, or null without one.
     */
    public synchronized String clientName() {
        return link == null ? null : link.clientName;
    }

    public synchronized byte[] clientGuid() {
        return link == null ? null : link.clientGuid.clone();
    }

    private void acceptLoop(ServerSocket server) {
        while (true) {
            Socket socket;
            try {
                socket = server.accept();
            } catch (IOException e) {
                return; // closed by stop()
            }
            Thread thread = null;
            synchronized (this) {
                if (listener != server) {
                    closeQuietly(socket);
                    return;
                }
                if (linkThreads.size() < MAX_LINKS) {
                    sockets.add(socket);
                    thread = new Thread(() -> serve(socket), "camera-ptpip-link");
                    thread.setDaemon(true);
                    linkThreads.add(thread);
                }
            }
            if (thread == null) {
                closeQuietly(socket);
            } else {
                thread.start();
            }
        }
    }

    private void serve(Socket socket) {
        try {
            socket.setTcpNoDelay(true);
            socket.setSoTimeout(INIT_TIMEOUT_MS);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = new BufferedOutputStream(socket.getOutputStream());
            Packet first = readPacket(in);
            if (first.type == INIT_COMMAND_REQUEST) {
                serveCommandChannel(socket, in, out, first.payload);
            } else if (first.type == INIT_EVENT_REQUEST) {
                serveEventChannel(socket, in, out, first.payload);
            }
            // Anything else is not a PTP/IP initiator and is dropped.
        } catch (IOException e) {
            // The app closed the connection, or stop() did.
        } finally {
            closeQuietly(socket);
            synchronized (this) {
                sockets.remove(socket);
                linkThreads.remove(Thread.currentThread());
                // Either connection dropping ends the whole PTP/IP connection and its session.
                if (link != null && (link.commandSocket == socket || link.eventSocket == socket)) {
                    closeQuietly(link.commandSocket);
                    closeQuietly(link.eventSocket);
                    link = null;
                    model.endSession();
                }
            }
        }
    }

    /**
     * Init Command Request: GUID[16], friendly name (UTF-16LE, zero-terminated), u32 protocol
     * version. Answered with Init Command Ack: u32 connection number, GUID[16], friendly name,
     * u32 protocol version.
     */
    private void serveCommandChannel(Socket socket, InputStream in, OutputStream out, byte[] request) throws IOException {
        if (request.length < 16 + 2 + 4) {
            writePacket(out, INIT_FAIL, new LittleEndianWriter().u32(FAIL_UNSPECIFIED).toByteArray());
            return;
        }
        byte[] clientGuid = Arrays.copyOf(request, 16);
        String clientName = readUtf16z(request, 16, request.length - 4);
        Integer refused;
        int number = 0;
        synchronized (this) {
            refused = refusal != null ? refusal : link != null ? Integer.valueOf(FAIL_BUSY) : null;
            if (refused == null) {
                number = nextConnectionNumber++;
                link = new Link(number, socket, clientGuid, clientName);
            }
        }
        if (refused != null) {
            writePacket(out, INIT_FAIL, new LittleEndianWriter().u32(refused).toByteArray());
            return;
        }
        writePacket(out, INIT_COMMAND_ACK, new LittleEndianWriter()
                .u32(number)
                .bytes(guid)
                .utf16z(model.friendlyName())
                .u32(PROTOCOL_VERSION)
                .toByteArray());
        socket.setSoTimeout(0);
        while (true) {
            Packet packet = readPacket(in);
            if (packet.type == OPERATION_REQUEST) {
                operate(in, out, packet.payload);
            } else if (packet.type == PROBE_REQUEST) {
                writePacket(out, PROBE_RESPONSE, new byte[0]);
            }
            // Probe Responses and packets outside a transaction are skipped.
        }
    }

    /**
     * Init Event Request: u32 connection number from the ack. Accepted once for the connection
     * that holds the camera; otherwise Init Fail.
     */
    private void serveEventChannel(Socket socket, InputStream in, OutputStream out, byte[] request) throws IOException {
        boolean accepted = false;
        if (request.length >= 4) {
            int number = ByteBuffer.wrap(request).order(ByteOrder.LITTLE_ENDIAN).getInt();
            synchronized (this) {
                if (link != null && link.number == number && link.eventSocket == null) {
                    link.eventSocket = socket;
                    accepted = true;
                }
            }
        }
        if (!accepted) {
            writePacket(out, INIT_FAIL, new LittleEndianWriter().u32(FAIL_REJECTED_INITIATOR).toByteArray());
            return;
        }
        writePacket(out, INIT_EVENT_ACK, new byte[0]);
        socket.setSoTimeout(0);
        while (true) {
            Packet packet = readPacket(in);
            if (packet.type == PROBE_REQUEST) {
                writePacket(out, PROBE_RESPONSE, new byte[0]);
            }
        }
    }

    /**
     * Operation Request: u32 data phase (1 none or data-in, 2 data-out), u16 operation code,
     * u32 transaction id, up to five u32 parameters. A data-out phase follows as Start Data, Data*
     * and End Data. The answer is the data-in phase, if any, then the Operation Response: u16
     * response code, u32 transaction id, parameters.
     */
    private void operate(InputStream in, OutputStream out, byte[] request) throws IOException {
        if (request.length < 10) {
            throw new IOException("Operation Request of " + request.length + " bytes");
        }
        ByteBuffer buffer = ByteBuffer.wrap(request).order(ByteOrder.LITTLE_ENDIAN);
        int dataPhase = buffer.getInt();
        int code = buffer.getShort() & 0xFFFF;
        int transactionId = buffer.getInt();
        int[] params = new int[Math.min(5, buffer.remaining() / 4)];
        for (int i = 0; i < params.length; i++) {
            params[i] = buffer.getInt();
        }
        CameraModel.Reply reply;
        if (dataPhase == DATA_OUT_PHASE) {
            byte[] dataOut = readDataOut(in, out);
            reply = dataOut == null
                    ? new CameraModel.Reply(CameraModel.TRANSACTION_CANCELLED, new int[0], null)
                    : model.operate(code, params, dataOut);
        } else {
            reply = model.operate(code, params, null);
        }
        if (reply.data != null) {
            writeDataIn(out, transactionId, reply.data);
        }
        LittleEndianWriter response = new LittleEndianWriter().u16(reply.code).u32(transactionId);
        for (int param : reply.params) {
            response.u32(param);
        }
        writePacket(out, OPERATION_RESPONSE, response.toByteArray());
    }

    /**
     * Collects the initiator's data phase (each Data and End Data payload starts with the u32
     * transaction id); null when the initiator sends Cancel.
     */
    private byte[] readDataOut(InputStream in, OutputStream out) throws IOException {
        LittleEndianWriter data = new LittleEndianWriter();
        while (true) {
            Packet packet = readPacket(in);
            switch (packet.type) {
                case DATA:
                case END_DATA:
                    if (packet.payload.length > 4) {
                        data.bytes(packet.payload, 4, packet.payload.length - 4);
                    }
                    if (packet.type == END_DATA) {
                        return data.toByteArray();
                    }
                    break;
                case CANCEL:
                    return null;
                case PROBE_REQUEST:
                    writePacket(out, PROBE_RESPONSE, new byte[0]);
                    break;
                default:
                    break; // Start Data only announces the length
            }
        }
    }

    /**
     * Start Data (u32 transaction id, u64 total length), Data packets of DATA_CHUNK bytes while
     * more remains, then End Data with the rest; each payload after the transaction id.
     */
    private static void writeDataIn(OutputStream out, int transactionId, byte[] data) throws IOException {
        writePacket(out, START_DATA, new LittleEndianWriter().u32(transactionId).u64(data.length).toByteArray(), false);
        int offset = 0;
        for (; data.length - offset > DATA_CHUNK; offset += DATA_CHUNK) {
            writePacket(out, DATA, new LittleEndianWriter().u32(transactionId).bytes(data, offset, DATA_CHUNK).toByteArray(), false);
        }
        writePacket(out, END_DATA,
                new LittleEndianWriter().u32(transactionId).bytes(data, offset, data.length - offset).toByteArray(), false);
    }

    private static void writePacket(OutputStream out, int type, byte[] payload) throws IOException {
        writePacket(out, type, payload, true);
    }

    /**
     * A PTP/IP packet: u32 length including the 8-byte header, u32 type, payload.
     */
    private static void writePacket(OutputStream out, int type, byte[] payload, boolean flush) throws IOException {
        out.write(new LittleEndianWriter().u32(8L + payload.length).u32(type).toByteArray());
        out.write(payload);
        if (flush) {
            out.flush();
        }
    }

    private static Packet readPacket(InputStream in) throws IOException {
        byte[] header = readFully(in, 8);
        ByteBuffer buffer = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
        long length = buffer.getInt() & 0xFFFFFFFFL;
        int type = buffer.getInt();
        if (length < 8 || length - 8 > MAX_PACKET) {
            throw new IOException("PTP/IP packet of type " + type + " with length " + length);
        }
        return new Packet(type, readFully(in, (int) (length - 8)));
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        int done = 0;
        while (done < length) {
            int read = in.read(bytes, done, length - done);
            if (read < 0) {
                throw new EOFException();
            }
            done += read;
        }
        return bytes;
    }

    /**
     * UTF-16LE code units from offset up to a zero unit or end.
     */
    private static String readUtf16z(byte[] bytes, int offset, int end) {
        int stop = offset;
        while (stop + 1 < end && (bytes[stop] != 0 || bytes[stop + 1] != 0)) {
            stop += 2;
        }
        return new String(bytes, offset, stop - offset, StandardCharsets.UTF_16LE);
    }

    private static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
            // already closed
        }
    }

    private static void join(Thread thread) {
        if (thread == null || thread == Thread.currentThread()) {
            return;
        }
        try {
            thread.join(JOIN_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

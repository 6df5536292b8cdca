/*
 * Client side of a PTP/IP camera session over two TCP sockets. connect must run first: it does the
 * command-channel handshake, reads the camera name and session id, opens the event channel with
 * that id and hands its streams to a daemon EventLoop thread. transact and sendObject then run
 * one transaction at a time on the command socket: they write a command packet and an optional
 * data phase, then read until the response with the same transaction id arrives. Failures go
 * through notifyError, which closes both sockets and reports the cause to the listener.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.invoke.VarHandle;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.net.SocketFactory;

public final class PtpIpConnection implements PtpConnection {
    /**
     * Set to true by closeSockets and never cleared in this class, so every later send fails with
     * Not connected. It is volatile so a close on one thread is seen by the others.
     */
    public volatile boolean closed;
    public Socket commandSocket;
    public Socket eventSocket;
    public OutputStream output;
    public BufferedInputStream input;
    /**
     * Incremented before each transaction, so the first command uses id 1. Only the synchronized
     * send methods change it.
     */
    public int transactionId;
    public SessionListener listener;
    /**
     * Set from the Init Command Ack in connect and null until then.
     */
    public volatile String cameraName;

    public InetAddress address;
    public byte[] guid;
    public String clientName;
    public SocketFactory socketFactory;

    public PtpIpConnection(SocketFactory socketFactory, InetAddress address, byte[] guid, String clientName) {
        this.socketFactory = socketFactory;
        this.address = address;
        this.guid = guid;
        this.clientName = clientName;
    }

    /**
     * Any failure, checked or not, leaves through sneakyThrow unchanged. Unlike the send methods,
     * connect neither wraps I/O errors in PtpException nor calls notifyError.
     */
    public static void connect(PtpIpConnection connection) {
        try {
            Socket cmd = connection.socketFactory.createSocket();
            connection.commandSocket = cmd;
            cmd.setTcpNoDelay(true);
            // Connects to port 15740 with an 8-second connect timeout. The 90-second read timeout
            // set below applies only until the ack is parsed, after which it drops to 30 seconds.
            cmd.connect(new InetSocketAddress(connection.address, 15740), 8000);
            BufferedInputStream cmdIn = new BufferedInputStream(cmd.getInputStream(), 262144);
            connection.input = cmdIn;
            OutputStream cmdOut = cmd.getOutputStream();
            connection.output = cmdOut;
            cmd.setSoTimeout(90000);

            // Send the GUID and the client name
            byte[] guid = connection.guid;
            String deviceName = connection.clientName;
            // The GUID must be exactly 16 bytes; otherwise CoroutineErrors.fail is called and no
            // packet is sent.
            if (guid.length != 16) {
                CoroutineErrors.fail("GUID must be 16 bytes");
                return;
            }
            ByteArrayOutputStream nameOut = new ByteArrayOutputStream();
            // The name is encoded with TextCharsets.DEVICE_NAME and ended by two zero bytes. This
            // matches the two-byte zero char that ends the name read back from the ack.
            byte[] nameBytes = deviceName.getBytes(TextCharsets.DEVICE_NAME);
            nameOut.write(nameBytes, 0, nameBytes.length);
            nameOut.write(0);
            nameOut.write(0);
            byte[] encodedName = nameOut.toByteArray();

            // The payload is 20 bytes plus the encoded name: 16 for the GUID and 4 for the
            // trailing fixed int. A name that encodes to 12 bytes with its terminator gives 32.
            // The packet goes out as type 1.
            byte[] payload = ErrorHandler.allocatePacket(20 + encodedName.length)
                    .put(guid)
                    .put(encodedName)
                    .putInt(0x00010000)
                    .array();
            cmdOut.write(ErrorHandler.wrapPacket(1, payload));
            OutputStream out = connection.output;
            // Re-reads the field. A null value goes to ServiceLocator.throwUninitializedProperty,
            // and the throw null after it ends the branch whatever that call does. The same
            // pattern guards every later use of output and input.
            if (out == null) {
                ServiceLocator.throwUninitializedProperty("cmdOut");
                throw null;
            }
            out.flush();

            // Read Init Command Ack
            BufferedInputStream in = connection.input;
            if (in == null) {
                ServiceLocator.throwUninitializedProperty("cmdIn");
                throw null;
            }
            RawPacket response = ErrorHandler.readPacket(in);
            // Type 2 is the acknowledgement and type 5 a refusal with an optional reason code. Any
            // other type aborts set-up with PtpException.
            if (response.type == 2) {
                byte[] p = (byte[]) response.payload;
                ErrorHandler.verifyPayload(p, 20, "Init Command Ack");
                // The ack is parsed as a little-endian 32-bit session id, then 16 skipped bytes,
                // then the camera name as 16-bit chars. The name ends at a zero char, or where
                // fewer than two bytes remain, so an odd trailing byte is ignored.
                ByteBuffer buf = ByteBuffer.wrap(p).order(ByteOrder.LITTLE_ENDIAN);
                int sessionId = buf.getInt();
                buf.get(new byte[16]);
                StringBuilder sb = new StringBuilder();
                while (buf.remaining() >= 2) {
                    char ch = (char) buf.getShort();
                    if (ch == 0) break;
                    sb.append(ch);
                }
                connection.cameraName = sb.toString();

                cmd.setSoTimeout(30000);

                // Open event connection
                Socket evt = connection.socketFactory.createSocket();
                connection.eventSocket = evt;
                evt.setTcpNoDelay(true);
                evt.connect(new InetSocketAddress(connection.address, 15740), 8000);
                evt.setSoTimeout(15000);
                OutputStream evtOut = evt.getOutputStream();
                BufferedInputStream evtIn = new BufferedInputStream(evt.getInputStream());

                // Ask for the event channel with the id from the ack
                byte[] evtInit = ErrorHandler.allocatePacket(4)
                        .putInt(sessionId)
                        .array();
                evtOut.write(ErrorHandler.wrapPacket(3, evtInit));
                evtOut.flush();
                RawPacket evtResponse = ErrorHandler.readPacket(evtIn);
                if (evtResponse.type == 5)
                    throw new PtpException("Camera refused the event channel", 0);
                if (evtResponse.type != 4)
                    throw new PtpException("Unexpected packet " + evtResponse.type + " on the event channel", 0);
                // A timeout of 0 lets the event loop's reads block indefinitely between events.
                evt.setSoTimeout(0);
                EventLoop eventLoop = new EventLoop((byte) 2);
                eventLoop.connection = connection;
                eventLoop.stream = evtIn;
                eventLoop.output = evtOut;
                // The fence orders the writes to eventLoop's fields before the thread that runs it
                // is created. As a daemon thread it does not keep the process alive.
                VarHandle.storeStoreFence();
                Thread thread = new Thread(eventLoop, "ptpip-events");
                thread.setDaemon(true);
                thread.start();
                return;
            } else if (response.type == 5) {
                byte[] errData = (byte[]) response.payload;
                int reason = 0;
                if (errData.length >= 4) {
                    reason = ByteBuffer.wrap(errData).order(ByteOrder.LITTLE_ENDIAN).getInt();
                }
                throw new PtpException("Camera refused the connection (reason " + reason + ")", 0);
            } else {
                throw new PtpException("Unexpected packet " + response.type + " during set-up", 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets closed first, so isOpen reports false right away. Each socket is closed in its own try,
     * so a failure on the command socket still lets the event socket close. Errors go to
     * ErrorHandler.failure instead of propagating.
     */
    public final void closeSockets() {
        closed = true;
        try {
            if (commandSocket != null) commandSocket.close();
        } catch (Throwable t) {
            ErrorHandler.failure(t);
        }
        try {
            if (eventSocket != null) eventSocket.close();
        } catch (Throwable t) {
            ErrorHandler.failure(t);
        }
    }

    /**
     * Closing an open connection reports null to the listener, whereas notifyError passes the
     * cause.
     */
    @Override
    public void close() {
        if (!closed) {
            closeSockets();
            SessionListener l = listener;
            if (l != null) l.onClose(null);
        }
    }

    /**
     * Synchronized, so one transaction at a time uses the shared streams and transactionId. data
     * selects the flag passed to ErrorHandler.commandPacket: 2 with data, 1 without. Received data
     * goes to consumer in chunks, and progress gets the byte count so far and the expected total,
     * which stays -1 until a type 9 packet reports it.
     */
    @Override
    public synchronized PtpResponse transact(int code, int[] params, byte[] data, TriFunction consumer, ProgressListener progress) {
        try {
            if (closed) throw new IllegalStateException("Not connected");
            int tid = ++transactionId;
            try {
                OutputStream out = output;
                if (out == null) {
                    ServiceLocator.throwUninitializedProperty("cmdOut");
                    throw null;
                }
                boolean hasData = data != null;
                byte[] packet = ErrorHandler.commandPacket(hasData ? 2 : 1, code, tid, params);
                out.write(packet);

                if (hasData) {
                    OutputStream out2 = output;
                    if (out2 == null) {
                        ServiceLocator.throwUninitializedProperty("cmdOut");
                        throw null;
                    }
                    // The outgoing data phase is a type 9 start packet holding the transaction id
                    // and the 64-bit total length, then type 10 packets of exactly 524288 bytes
                    // while more than that remains, then one type 12 packet with the rest. For
                    // 1,200,000 bytes that means two type 10 packets and a 151,424-byte end
                    // packet. 524288 bytes or fewer, empty data included, go in the end packet
                    // alone.
                    long totalLength = data.length;
                    byte[] startPayload = ErrorHandler.allocatePacket(12)
                            .putInt(tid)
                            .putLong(totalLength)
                            .array();
                    out2.write(ErrorHandler.wrapPacket(9, startPayload));

                    int offset = 0;
                    int chunkSize = 524288;
                    for (; data.length - offset > chunkSize; offset += chunkSize) {
                        OutputStream out3 = output;
                        if (out3 == null) {
                            ServiceLocator.throwUninitializedProperty("cmdOut");
                            throw null;
                        }
                        // Each data payload is the 4-byte transaction id followed by the chunk,
                        // hence chunkSize + 4.
                        byte[] mid = ErrorHandler.allocatePacket(chunkSize + 4)
                                .putInt(tid)
                                .put(data, offset, chunkSize)
                                .array();
                        out3.write(ErrorHandler.wrapPacket(10, mid));
                    }
                    OutputStream out4 = output;
                    if (out4 == null) {
                        ServiceLocator.throwUninitializedProperty("cmdOut");
                        throw null;
                    }
                    int remaining = data.length - offset;
                    byte[] end = ErrorHandler.allocatePacket(remaining + 4)
                            .putInt(tid)
                            .put(data, offset, remaining)
                            .array();
                    out4.write(ErrorHandler.wrapPacket(12, end));
                }

                OutputStream out5 = output;
                if (out5 == null) {
                    ServiceLocator.throwUninitializedProperty("cmdOut");
                    throw null;
                }
                out5.flush();

                long expected = -1L;
                long done = 0L;
                while (true) {
                    RawPacket p;
                    try {
                        BufferedInputStream in = input;
                        if (in == null) {
                            ServiceLocator.throwUninitializedProperty("cmdIn");
                            throw null;
                        }
                        p = ErrorHandler.readPacket(in);
                    } catch (PtpException ex) {
                        notifyError(ex);
                        throw ex;
                    }
                    // Packet types not listed here are read and skipped, and the loop keeps
                    // waiting.
                    switch (p.type) {
                        case 7: {
                            try {
                                CommandResponse resp = ErrorHandler.parseCommandResponse((byte[]) p.payload);
                                // A response for another transaction id is dropped and the wait
                                // continues.
                                if (resp.transactionId == tid)
                                    return new PtpResponse(resp.code, (int[]) resp.params, null);
                            } catch (PtpException ex) {
                                notifyError(ex);
                                throw ex;
                            }
                            break;
                        }
                        case 9: {
                            try {
                                ProgressInfo info = ErrorHandler.parseProgress((byte[]) p.payload);
                                expected = info.totalSize;
                            } catch (PtpException ex) {
                                notifyError(ex);
                                throw ex;
                            }
                            break;
                        }
                        case 10:
                        case 12: {
                            byte[] chunk = (byte[]) p.payload;
                            // Incoming data payloads also start with the 4-byte transaction id, so
                            // only the bytes after offset 4 reach the consumer. A payload of 4
                            // bytes or fewer adds nothing to done.
                            int chunkLen = chunk.length - 4;
                            if (chunkLen > 0) {
                                try {
                                    // If the consumer fails, notifyError tears down the connection
                                    // before the failure is rethrown.
                                    consumer.apply(chunk, 4, chunkLen);
                                } catch (Throwable t) {
                                    notifyError(t);
                                    throw t;
                                }
                            }
                            done += chunkLen >= 0 ? chunkLen : 0;
                            if (progress != null) progress.onProgress(done, expected);
                            break;
                        }
                        case 11:
                            throw new PtpException("The camera cancelled the transfer", 0);
                        // A type 13 packet is answered at once with an empty type 14 packet, and
                        // the wait goes on.
                        case 13: {
                            OutputStream out6 = output;
                            if (out6 == null) {
                                ServiceLocator.throwUninitializedProperty("cmdOut");
                                throw null;
                            }
                            out6.write(ErrorHandler.wrapPacket(14, new byte[0]));
                            OutputStream out7 = output;
                            if (out7 == null) {
                                ServiceLocator.throwUninitializedProperty("cmdOut");
                                throw null;
                            }
                            out7.flush();
                            break;
                        }
                    }
                }
            } catch (SocketTimeoutException e) {
                // This catch must stay before the IOException one, since SocketTimeoutException is
                // its subclass. Both close the connection and replace the cause with a
                // PtpException that has a fixed message.
                notifyError(e);
                throw new PtpException("The camera stopped answering", 0);
            } catch (IOException e) {
                notifyError(e);
                throw new PtpException("The connection to the camera was lost", 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does the same teardown as close but reports err to the listener. Errors that arrive after
     * the connection is closed are not reported.
     */
    public final void notifyError(Throwable err) {
        if (!closed) {
            closeSockets();
            SessionListener l = listener;
            if (l != null) l.onClose(err);
        }
    }

    /**
     * Uploads knownLength bytes from data as the data phase of command code 4109, in chunks of up
     * to 524288 bytes, then waits for the matching type 7 response. progress is called after every
     * chunk without a null check, so it must not be null.
     */
    @Override
    public synchronized PtpResponse sendObject(int[] params, long knownLength, InputStream data, ProgressCallback progress) {
        try {
            if (closed) throw new IllegalStateException("Not connected");
            int tid = ++transactionId;
            try {
                OutputStream out = output;
                if (out == null) {
                    ServiceLocator.throwUninitializedProperty("cmdOut");
                    throw null;
                }
                byte[] packet = ErrorHandler.commandPacket(2, 4109, tid, params);
                out.write(packet);

                OutputStream out2 = output;
                if (out2 == null) {
                    ServiceLocator.throwUninitializedProperty("cmdOut");
                    throw null;
                }
                byte[] headerPayload = ErrorHandler.allocatePacket(12)
                        .putInt(tid)
                        .putLong(knownLength)
                        .array();
                out2.write(ErrorHandler.wrapPacket(9, headerPayload));

                long sent = 0L;
                byte[] buffer = new byte[524288];
                while (true) {
                    // Each round reads the smaller of 524288 and the bytes left, filling that
                    // amount completely; PtpException is thrown if data ends first. The round that
                    // reaches knownLength is sent as type 12 and earlier rounds as type 10. For
                    // example, 1,000,000 bytes go as 524288 in a type 10 packet and 475,712 in a
                    // type 12 packet, while knownLength 0 sends one empty type 12 packet.
                    int toRead = (int) Math.min(buffer.length, knownLength - sent);
                    int read = 0;
                    while (read < toRead) {
                        int r = data.read(buffer, read, toRead - read);
                        if (r < 0) throw new PtpException("The file ended early", 0);
                        read += r;
                    }
                    sent += read;
                    OutputStream out3 = output;
                    if (sent >= knownLength) {
                        if (out3 == null) {
                            ServiceLocator.throwUninitializedProperty("cmdOut");
                            throw null;
                        }
                        byte[] final_ = ErrorHandler.allocatePacket(read + 4)
                                .putInt(tid)
                                .put(buffer, 0, read)
                                .array();
                        out3.write(ErrorHandler.wrapPacket(12, final_));
                        OutputStream out4 = output;
                        if (out4 == null) {
                            ServiceLocator.throwUninitializedProperty("cmdOut");
                            throw null;
                        }
                        out4.flush();
                        progress.onProgress(sent, knownLength);
                        break;
                    }
                    if (out3 == null) {
                        ServiceLocator.throwUninitializedProperty("cmdOut");
                        throw null;
                    }
                    byte[] chunk = ErrorHandler.allocatePacket(read + 4)
                            .putInt(tid)
                            .put(buffer, 0, read)
                            .array();
                    out3.write(ErrorHandler.wrapPacket(10, chunk));
                    progress.onProgress(sent, knownLength);
                }

                // Only responses and type 13 packets are handled here; any other packet, data
                // included, is skipped.
                while (true) {
                    RawPacket p;
                    try {
                        BufferedInputStream in = input;
                        if (in == null) {
                            ServiceLocator.throwUninitializedProperty("cmdIn");
                            throw null;
                        }
                        p = ErrorHandler.readPacket(in);
                    } catch (PtpException ex) {
                        notifyError(ex);
                        throw ex;
                    }
                    switch (p.type) {
                        case 7:
                            try {
                                CommandResponse resp = ErrorHandler.parseCommandResponse((byte[]) p.payload);
                                if (resp.transactionId == tid)
                                    return new PtpResponse(resp.code, (int[]) resp.params, null);
                            } catch (PtpException ex) {
                                notifyError(ex);
                                throw ex;
                            }
                            break;
                        case 13: {
                            OutputStream out5 = output;
                            if (out5 == null) {
                                ServiceLocator.throwUninitializedProperty("cmdOut");
                                throw null;
                            }
                            out5.write(ErrorHandler.wrapPacket(14, new byte[0]));
                            OutputStream out6 = output;
                            if (out6 == null) {
                                ServiceLocator.throwUninitializedProperty("cmdOut");
                                throw null;
                            }
                            out6.flush();
                            break;
                        }
                    }
                }
            } catch (SocketTimeoutException e) {
                notifyError(e);
                throw new PtpException("The camera stopped answering", 0);
            } catch (IOException e) {
                notifyError(e);
                throw new PtpException("The connection to the camera was lost", 0);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isOpen() {
        return !closed;
    }

    @Override
    public void setListener(SessionListener listener) {
        this.listener = listener;
    }

    @Override
    public String displayName() {
        return cameraName;
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

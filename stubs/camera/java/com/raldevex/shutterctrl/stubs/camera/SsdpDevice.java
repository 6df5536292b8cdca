/*
 * Stand-in for a Wi-Fi camera's network discovery, played on this machine: an SSDP responder on a
 * UDP address of 127.0.0.1 that it is given (the address the app's search is pointed at, never the
 * multicast group) and a small HTTP server on 127.0.0.1 that serves the UPnP device description.
 * An M-SEARCH ("ssdp:discover") for a search target the device has, or for ssdp:all, is answered
 * with a 200 reply whose LOCATION is that description. A Canon camera has the EOS smartphone
 * service and a description with manufacturer Canon; another maker's device has neither. Each
 * answer and each description it serves is one line in its log.
 */
package com.raldevex.shutterctrl.stubs.camera;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * Opens the HTTP listener on a free loopback port and binds the UDP socket before starting one
 * daemon thread for each, so every SSDP reply can carry the HTTP port. stop only closes both
 * sockets, which ends the two loops through their receive and accept errors, and start may open
 * new ones afterwards. Unlike a UPnP device, it never multicasts NOTIFY announcements, so the app
 * can find it only by searching.
 */
public final class SsdpDevice {
    public static final String EOS_SERVICE = "urn:schemas-canon-com:service:ICPO-SmartPhoneEOSSystemService:1";

    private final InetSocketAddress searchAddress;
    private final String manufacturer;
    private final String modelName;
    private final String friendlyName;
    private final String udn = "uuid:" + UUID.randomUUID();
    private Consumer<String> log = line -> { };
    private DatagramSocket ssdp;
    private ServerSocket http;

    /** A Canon camera when manufacturer is Canon, else another maker's device. */
    public SsdpDevice(InetSocketAddress searchAddress, String manufacturer, String modelName, String friendlyName) {
        this.searchAddress = searchAddress;
        this.manufacturer = manufacturer;
        this.modelName = modelName;
        this.friendlyName = friendlyName;
    }

    public void setLog(Consumer<String> log) {
        this.log = log;
    }

    private boolean canon() {
        return manufacturer.toLowerCase(Locale.ROOT).contains("canon");
    }

    public synchronized void start() throws IOException {
        http = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        ssdp = new DatagramSocket(null);
        ssdp.setReuseAddress(true);
        try {
            ssdp.bind(searchAddress);
        } catch (IOException e) {
            http.close();
            throw e;
        }
        DatagramSocket udp = ssdp;
        ServerSocket server = http;
        daemon("ssdp-responder", () -> answerSearches(udp, server.getLocalPort()));
        daemon("ssdp-description", () -> serveDescriptions(server));
    }

    public synchronized void stop() {
        if (ssdp != null) {
            ssdp.close();
            ssdp = null;
        }
        if (http != null) {
            try {
                http.close();
            } catch (IOException e) {
                // already closed
            }
            http = null;
        }
    }

    private static void daemon(String name, Runnable body) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
    }

    private void answerSearches(DatagramSocket udp, int httpPort) {
        byte[] buffer = new byte[2048];
        while (!udp.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                udp.receive(packet);
            } catch (IOException e) {
                return;
            }
            String[] lines = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).split("\r\n");
            String target = header(lines, "st");
            if (!lines[0].startsWith("M-SEARCH * HTTP/1.1") || !"\"ssdp:discover\"".equals(header(lines, "man")) || target == null) {
                continue;
            }
            String answerTarget;
            // A search for ssdp:all gets a single reply, for upnp:rootdevice, whereas a UPnP
            // device sends one reply per root device, UUID, device type and service. A search that
            // names upnp:rootdevice or the UUID gets no reply here. MX is ignored, so the reply is
            // never delayed.
            if (target.equals("ssdp:all")) {
                answerTarget = "upnp:rootdevice";
            } else if (canon() && target.equals(EOS_SERVICE)) {
                answerTarget = EOS_SERVICE;
            } else {
                continue;
            }
            String reply = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\n"
                    + "LOCATION: http://127.0.0.1:" + httpPort + "/desc.xml\r\n"
                    + "SERVER: Camera OS/1.0 UPnP/1.0 " + (canon() ? "Canon Device Discovery/1.0" : "Device/1.0") + "\r\n"
                    + "ST: " + answerTarget + "\r\nUSN: " + udn + "::" + answerTarget + "\r\n\r\n";
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            try {
                udp.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
            } catch (IOException e) {
                continue;
            }
            log.accept("camera: SSDP answer (" + answerTarget + ") to " + packet.getAddress().getHostAddress());
        }
    }

    private static String header(String[] lines, String name) {
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0 && lines[i].substring(0, colon).trim().equalsIgnoreCase(name)) {
                return lines[i].substring(colon + 1).trim();
            }
        }
        return null;
    }

    private void serveDescriptions(ServerSocket server) {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                socket.setSoTimeout(3000);
                String request = readHead(socket.getInputStream());
                boolean found = request.startsWith("GET /desc.xml ");
                byte[] body = (found ? description() : "not found\n").getBytes(StandardCharsets.UTF_8);
                String head = "HTTP/1.0 " + (found ? "200 OK" : "404 Not Found") + "\r\nContent-Type: "
                        + (found ? "text/xml; charset=\"utf-8\"" : "text/plain") + "\r\nContent-Length: " + body.length
                        + "\r\nConnection: close\r\n\r\n";
                OutputStream out = socket.getOutputStream();
                out.write(head.getBytes(StandardCharsets.UTF_8));
                out.write(body);
                out.flush();
                log.accept("camera: device description " + (found ? "sent" : "not found: " + request.split("\r\n")[0]));
            } catch (SocketException e) {
                if (server.isClosed()) {
                    return;
                }
            } catch (IOException e) {
                // a client that went away; serve the next
            }
        }
    }

    /** The request line and headers, up to the blank line. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0 && head.size() < 8192) {
            head.write(b);
            String text = head.toString(StandardCharsets.UTF_8);
            if (text.endsWith("\r\n\r\n")) {
                break;
            }
        }
        return head.toString(StandardCharsets.UTF_8);
    }

    private String description() {
        String service = canon()
                ? "<serviceList><service><serviceType>" + EOS_SERVICE + "</serviceType><serviceId>urn:upnp-org:serviceId:ICPO</serviceId>"
                + "<SCPDURL>/icpo.xml</SCPDURL><controlURL>/icpo</controlURL><eventSubURL></eventSubURL></service></serviceList>"
                : "";
        return "<?xml version=\"1.0\"?>\n<root xmlns=\"urn:schemas-upnp-org:device-1-0\">\n"
                + "<specVersion><major>1</major><minor>0</minor></specVersion>\n<device>\n"
                + "<deviceType>urn:schemas-upnp-org:device:Basic:1</deviceType>\n"
                + "<friendlyName>" + friendlyName + "</friendlyName>\n"
                + "<manufacturer>" + manufacturer + "</manufacturer>\n"
                + "<modelDescription>Digital Camera</modelDescription>\n"
                + "<modelName>" + modelName + "</modelName>\n"
                + "<UDN>" + udn + "</UDN>\n" + service + "\n</device>\n</root>\n";
    }
}

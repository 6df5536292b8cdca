/*
 * Finds cameras on the local network with SSDP and reads each device description. discoverCameras
 * multicasts one M-SEARCH per SEARCH_TARGETS entry and collects answers for 3.5 seconds through
 * parseSsdpResponse, keeping one LOCATION per responding address. It then fetches each location
 * over plain HTTP and passes the reply to parseDeviceDescription, which uses extractXmlTag and
 * decodeXmlEntities. Only devices whose description passes the vendor and support checks are
 * returned.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.invoke.VarHandle;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.SocketFactory;

import kotlin.Result.Failure;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class CanonCameraDiscovery {

    /**
     * Each target is sent as its own M-SEARCH. The last target asks every device to answer, so the
     * answers are filtered later by vendor and by description.
     */
    public static final List SEARCH_TARGETS = ListFactory.listOf(new String[]{"urn:schemas-canon-com:service:ICPO-SmartPhoneEOSSystemService:1", "urn:schemas-canon-com:service:CameraConnectedMobileService:1", "ssdp:all"});

    /**
     * Missing tags give empty strings, because extractXmlTag never returns null. A device is
     * supported when a camera keyword appears anywhere in the XML and its deviceType names no
     * excluded kind. For example, a modelName holding a camera keyword with a Printer deviceType
     * gives supported false.
     */
    public static CameraInfo parseDeviceDescription(String xml) {
        String deviceType = extractXmlTag(xml, "deviceType");
        String model = decodeXmlEntities(extractXmlTag(xml, "modelName"));
        List cameraKeywords = ListFactory.listOf(new String[]{"ICPO", "EOS", "PowerShot", "Camera"});
        boolean looksLikeCamera = false;
        if (!cameraKeywords.isEmpty()) {
            Iterator it = cameraKeywords.iterator();
            while (it.hasNext()) {
                if (StringUtil.contains(xml, (String) it.next(), true)) {
                    looksLikeCamera = true;
                    break;
                }
            }
        }
        List otherDeviceTypes = ListFactory.listOf(new String[]{"Printer", "Scanner"});
        boolean isOtherDevice = false;
        if (!otherDeviceTypes.isEmpty()) {
            Iterator it = otherDeviceTypes.iterator();
            while (it.hasNext()) {
                // Exclusions are checked in deviceType only, so they veto a keyword found anywhere
                // else in the document.
                if (StringUtil.contains(deviceType, (String) it.next(), true)) {
                    isOtherDevice = true;
                    break;
                }
            }
        }
        String friendlyName = decodeXmlEntities(extractXmlTag(xml, "friendlyName"));
        String manufacturer = decodeXmlEntities(extractXmlTag(xml, "manufacturer"));
        boolean supported = looksLikeCamera && !isOtherDevice;
        CameraInfo cameraInfo = new CameraInfo();
        cameraInfo.name = friendlyName;
        cameraInfo.manufacturer = manufacturer;
        cameraInfo.model = model;
        cameraInfo.supported = supported;
        // The fence orders the field writes before the reference is returned to callers.
        VarHandle.storeStoreFence();
        return cameraInfo;
    }

    /**
     * Returns the trimmed text of the first matching element, or an empty string. The tag is put
     * into the regex unquoted. The text may hold at most 200 characters and no '<', so a longer
     * value or a nested element gives an empty result. For example, <friendlyName> Studio
     * </friendlyName> yields Studio.
     */
    public static final String extractXmlTag(String xml, String tag) {
        Pattern patternCompile = Pattern.compile("<" + tag + ">([^<]{0,200})</" + tag + ">", 66);
        patternCompile.getClass();
        Matcher matcher = patternCompile.matcher(xml);
        matcher.getClass();
        String group;
        String value;
        if (matcher.find(0) && (group = matcher.group(1)) != null) {
            value = StringUtil.trim(group).toString();
        } else {
            value = null;
        }
        return value == null ? "" : value;
    }

    /**
     * Splits the text on CRLF or bare LF and maps each header line to a lower-cased name and a
     * trimmed value; a later duplicate overwrites an earlier one. Returns null when the first line
     * is neither a 200 search reply nor a NOTIFY.
     */
    public static HashMap parseSsdpResponse(String response) {
        List lines = StringsKt.split(response, new String[]{"\r\n", "\n"}, false, 0);
        String firstLine = (String) CollectionUtil.firstOrNull(lines);
        if (firstLine == null) {
            return null;
        }
        String trimmed = StringUtil.trim(firstLine).toString();
        if (trimmed.startsWith("HTTP/1.1 200") || trimmed.startsWith("NOTIFY")) {
            HashMap map = new HashMap();
            for (String line : (List<String>) CollectionUtil.dropFirst(lines)) {
                int colonIndex = StringUtil.indexOf(line, ':', 0, 6);
                // Lines without a colon, or starting with one, are dropped. Only the first colon
                // splits the line, so ST: ssdp:all gives the key st and the value ssdp:all.
                if (colonIndex > 0) {
                    String name = StringUtil.trim(line.substring(0, colonIndex)).toString().toLowerCase(Locale.ROOT);
                    map.put(name, StringUtil.trim(line.substring(colonIndex + 1)).toString());
                }
            }
            return map;
        }
        return null;
    }

    /**
     * Blocks for the 3.5-second listen and then one HTTP fetch per address, each bounded by
     * 3-second connect and read timeouts. Datagram errors propagate after the socket is closed. A
     * failure while fetching one description drops only that device.
     */
    public static List discoverCameras(DispatchTask dispatchTask, SocketFactory socketFactory) throws IOException {
        // Insertion order is kept, so results follow the order in which addresses first answered.
        // Replacing a location keeps its original position.
        LinkedHashMap cameras = new LinkedHashMap();
        LinkedHashMap locations = new LinkedHashMap();
        DatagramSocket datagramSocket = new DatagramSocket(null);
        try {
            datagramSocket.setReuseAddress(true);
            datagramSocket.bind(new InetSocketAddress(0));
            try {
                // A failing configure hook is passed to ErrorHandler.failure, and discovery goes on
                // with the socket as bound.
                dispatchTask.apply(datagramSocket);
            } catch (Throwable th) {
                ErrorHandler.failure(th);
            }
            // Each receive gives up after 300 ms, so the loop can recheck the 3500 ms deadline; a
            // timeout just starts the next wait.
            datagramSocket.setSoTimeout(300);
            // The search goes to the address the shutterctrl.ssdp.address property names (host:port),
            // by default the SSDP multicast group.
            String destination = System.getProperty("shutterctrl.ssdp.address", "239.255.255.250:1900");
            InetAddress byName = InetAddress.getByName(destination.substring(0, destination.lastIndexOf(':')));
            int destinationPort = Integer.parseInt(destination.substring(destination.lastIndexOf(':') + 1));
            for (String target : (List<String>) SEARCH_TARGETS) {
                target.getClass();
                byte[] bytes = ("M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: " + target + "\r\n\r\n").getBytes(CharsetHolder.REQUEST);
                bytes.getClass();
                datagramSocket.send(new DatagramPacket(bytes, bytes.length, byName, destinationPort));
            }
            // One buffer serves every packet. Longer datagrams are cut to 4096 bytes, and each
            // packet is decoded up to getLength before the next receive overwrites the buffer.
            byte[] buffer = new byte[4096];
            long deadline = System.currentTimeMillis() + 3500L;
            while (System.currentTimeMillis() < deadline) {
                DatagramPacket datagramPacket = new DatagramPacket(buffer, 4096);
                try {
                    datagramSocket.receive(datagramPacket);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                InetAddress address = datagramPacket.getAddress();
                address.getClass();
                if (NetUtil.isLocal(address)) {
                    byte[] data = datagramPacket.getData();
                    data.getClass();
                    HashMap headers = parseSsdpResponse(new String(data, 0, datagramPacket.getLength(), CharsetHolder.RESPONSE));
                    if (headers != null) {
                        String server = (String) headers.get("server");
                        if (server == null) {
                            server = "";
                        }
                        String searchTarget = (String) headers.get("st");
                        if (searchTarget == null) {
                            searchTarget = "";
                        }
                        boolean isCanon;
                        // The vendor keyword is looked for in ST, then SERVER, then USN; absent
                        // headers count as empty.
                        if (StringUtil.contains(searchTarget, "canon", true) || StringUtil.contains(server, "canon", true)) {
                            isCanon = true;
                        } else {
                            String usn = (String) headers.get("usn");
                            isCanon = StringUtil.contains(usn != null ? usn : "", "canon", true);
                        }
                        // A Canon answer replaces an earlier one from the same address
                        if (locations.containsKey(address) && !isCanon) {
                            continue;
                        }
                        // LOCATION may be null if the responder sent none. The entry is still
                        // kept, but its description fetch is skipped below.
                        locations.put(address, headers.get("location"));
                    }
                }
            }
        } catch (Throwable th) {
            // Close errors are attached as suppressed, and the original error is rethrown.
            CloseableKt.closeFinally(datagramSocket, th);
            throw th;
        }
        datagramSocket.close();
        for (Map.Entry entry : (Set<Map.Entry>) locations.entrySet()) {
            InetAddress key = (InetAddress) entry.getKey();
            String location = (String) entry.getValue();
            CameraInfo cameraInfo = null;
            // Each break out of this labeled block leaves cameraInfo null, so the address is not
            // reported.
            lookup:
            if (location != null) {
                Object result;
                try {
                    URI uri = new URI(location);
                    if (!TextUtil.sameText(uri.getScheme(), "http", true)) {
                        break lookup;
                    }
                    String host = uri.getHost();
                    if (host == null) {
                        break lookup;
                    }
                    // A host that parseAddress cannot turn into an address ends the lookup.
                    InetAddress hostAddress = NetUtil.parseAddress(host);
                    // Only fetch descriptions from the device that answered
                    if (hostAddress == null || !hostAddress.equals(key)) {
                        break lookup;
                    }
                    // A missing port (-1 from getPort) becomes 80, and an empty or absent path
                    // becomes /. A raw query keeps its leading ?, so path /desc.xml with query a=1
                    // gives the target /desc.xml?a=1.
                    int port = uri.getPort() > 0 ? uri.getPort() : 80;
                    String rawPath = uri.getRawPath();
                    String path = "/";
                    if (rawPath == null) {
                        rawPath = "/";
                    }
                    if (rawPath.length() != 0) {
                        path = rawPath;
                    }
                    String rawQuery = uri.getRawQuery();
                    String query = rawQuery != null ? "?".concat(rawQuery) : "";
                    String requestTarget = path + query;
                    Socket socket = socketFactory.createSocket();
                    try {
                        socket.connect(new InetSocketAddress(hostAddress, port), 3000);
                        socket.setSoTimeout(3000);
                        // IPv6 hosts are bracketed so that the port after the colon stays
                        // unambiguous.
                        String hostHeader = hostAddress instanceof Inet6Address
                                ? "[" + ((Inet6Address) hostAddress).getHostAddress() + "]"
                                : hostAddress.getHostAddress();
                        OutputStream outputStream = socket.getOutputStream();
                        // HTTP/1.0 with Connection: close lets the read loop below run until the
                        // stream ends.
                        byte[] request = ("GET " + requestTarget + " HTTP/1.0\r\nHost: " + hostHeader + ":" + port
                                + "\r\nConnection: close\r\n\r\n").getBytes(CharsetHolder.REQUEST);
                        outputStream.write(request);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        InputStream inputStream = socket.getInputStream();
                        byte[] chunk = new byte[8192];
                        // The 65536-byte cap is checked before each read, so the total can
                        // overshoot by up to 8191 bytes. For example, 65535 bytes held plus a full
                        // 8192-byte chunk gives 73727.
                        while (stream.size() < 65536) {
                            int read = inputStream.read(chunk);
                            if (read < 0) {
                                break;
                            }
                            stream.write(chunk, 0, read);
                        }
                        // The whole reply is parsed, status line and headers included; the element
                        // regexes find tags wherever they sit.
                        String body = stream.toString(CharsetHolder.RESPONSE.name());
                        result = parseDeviceDescription(body);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(socket, th);
                        throw th;
                    }
                    socket.close();
                } catch (Throwable th) {
                    // Any failure, from URI parsing to reading, goes to ErrorHandler.failure. A
                    // Failure it returns becomes null below, which drops just this device.
                    result = ErrorHandler.failure(th);
                }
                if (result instanceof Failure) {
                    result = null;
                }
                cameraInfo = (CameraInfo) result;
            }
            // A device is kept only if its described manufacturer contains the vendor keyword and
            // it was judged supported; the SSDP vendor check only chose which location to fetch. A
            // blank name falls back to the model.
            boolean isCanon = cameraInfo != null && StringUtil.contains(cameraInfo.manufacturer, "canon", true);
            if (cameraInfo != null) {
                String model = cameraInfo.model;
                if (isCanon && cameraInfo.supported) {
                    String name = cameraInfo.name;
                    if (StringUtil.isBlank(name)) {
                        name = model;
                    }
                    String manufacturer = cameraInfo.manufacturer;
                    DiscoveredCamera camera = new DiscoveredCamera();
                    camera.address = key;
                    camera.name = name;
                    camera.manufacturer = manufacturer;
                    camera.model = model;
                    VarHandle.storeStoreFence();
                    cameras.put(key, camera);
                }
            }
        }
        Collection collectionValues = cameras.values();
        collectionValues.getClass();
        return CollectionUtil.toList((Iterable) collectionValues);
    }

    /**
     * Replaces the five predefined XML entities, &amp; last so that an escaped entity such as
     * &amp;lt; stays &lt;. Numeric character references are left unchanged.
     */
    public static String decodeXmlEntities(String text) {
        return TextUtil.replace(TextUtil.replace(TextUtil.replace(TextUtil.replace(TextUtil.replace(text, "&lt;", "<"), "&gt;", ">"), "&quot;", "\""), "&apos;", "'"), "&amp;", "&");
    }
}

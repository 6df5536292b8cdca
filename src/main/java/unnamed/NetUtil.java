/*
 * Network helpers.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

public abstract class NetUtil {
    private static final Pattern IPV4 = Pattern.compile("(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)(\\.(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)){3}");

    /**
     * The address that text names as a numeric IPv4 or IPv6 literal, or null; host names are not
     * looked up.
     */
    public static InetAddress parseAddress(String text) {
        if (!IPV4.matcher(text).matches() && text.indexOf(':') < 0) {
            return null;
        }
        try {
            return InetAddress.getByName(text);
        } catch (UnknownHostException | SecurityException e) {
            return null;
        }
    }
}

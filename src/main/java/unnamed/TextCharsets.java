/*
 * Charsets of the PTP/IP handshake: names travel as UTF-16LE ended by a zero char.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset DEVICE_NAME = StandardCharsets.UTF_16LE;

    private TextCharsets() {
    }
}

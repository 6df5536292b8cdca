/*
 * The charsets of the SSDP search and the device-description fetch: UTF-8 both ways.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public abstract class CharsetHolder {
    public static final Charset REQUEST = Charsets.UTF_8;
    public static final Charset RESPONSE = Charsets.UTF_8;
}

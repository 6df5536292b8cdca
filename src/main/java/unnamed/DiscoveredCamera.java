/*
 * A camera found by the network search: the address that answered, the name it describes itself
 * with (its model when the name is blank), its manufacturer and model.
 */
package unnamed;

import java.net.InetAddress;

public final class DiscoveredCamera {
    public InetAddress address;
    public String name;
    public String manufacturer;
    public String model;
}

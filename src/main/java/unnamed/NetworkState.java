/*
 * The Wi-Fi network the phone is on: the Network (null when there is none), whether it is a
 * validated network with internet access (the home network, as opposed to a camera's own access
 * point), its SSID (empty when Android withholds it, null without Wi-Fi) and the IPv4 default
 * gateway, which is the camera when the phone is on the camera's access point.
 */
package unnamed;

import android.net.Network;

import java.net.InetAddress;
import java.util.Objects;

public final class NetworkState {
    public final Network network;
    public final boolean onHomeNetwork;
    public final String networkName;
    public final InetAddress gatewayAddress;

    public NetworkState(Network network, boolean onHomeNetwork, String networkName, InetAddress gatewayAddress) {
        this.network = network;
        this.onHomeNetwork = onHomeNetwork;
        this.networkName = networkName;
        this.gatewayAddress = gatewayAddress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState that = (NetworkState) other;
        return onHomeNetwork == that.onHomeNetwork && Objects.equals(network, that.network)
                && Objects.equals(networkName, that.networkName) && Objects.equals(gatewayAddress, that.gatewayAddress);
    }

    @Override
    public int hashCode() {
        return Objects.hash(network, onHomeNetwork, networkName, gatewayAddress);
    }

    @Override
    public String toString() {
        return "NetworkState(network=" + network + ", onHomeNetwork=" + onHomeNetwork + ", networkName="
                + networkName + ", gatewayAddress=" + gatewayAddress + ")";
    }
}

/*
 * Receives the ConnectivityManager callbacks for Wi-Fi networks and publishes the network most
 * recently made available, with its capabilities and link properties, as a NetworkState into the
 * source's mutableState. When that network is lost the next one still known takes its place, or
 * the empty state when none is left.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.RouteInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.LinkedHashMap;

public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public final NetworkSource source;
    private final LinkedHashMap<Network, NetworkCapabilities> capabilities = new LinkedHashMap<>();
    private final LinkedHashMap<Network, LinkProperties> links = new LinkedHashMap<>();
    private Network current;

    public NetworkCallbackAdapter(NetworkSource source) {
        // Location info makes the SSID visible when the app holds a location permission.
        super(ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO);
        this.source = source;
    }

    @Override
    public synchronized void onAvailable(Network network) {
        if (!capabilities.containsKey(network)) {
            capabilities.put(network, null);
        }
        current = network;
        publish();
    }

    @Override
    public synchronized void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        capabilities.put(network, networkCapabilities);
        if (current == null) {
            current = network;
        }
        if (network.equals(current)) {
            publish();
        }
    }

    @Override
    public synchronized void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        links.put(network, linkProperties);
        if (network.equals(current)) {
            publish();
        }
    }

    @Override
    public synchronized void onLost(Network network) {
        capabilities.remove(network);
        links.remove(network);
        if (network.equals(current)) {
            current = null;
            for (Network remaining : capabilities.keySet()) {
                current = remaining;
            }
            publish();
        }
    }

    private void publish() {
        Network network = current;
        NetworkState state;
        if (network == null) {
            state = new NetworkState(null, false, null, null);
        } else {
            NetworkCapabilities caps = capabilities.get(network);
            boolean home = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            state = new NetworkState(network, home, ssidOf(caps), gatewayOf(links.get(network)));
        }
        if (source.mutableState != null) {
            source.mutableState.setValue(state);
        }
    }

    /**
     * The SSID without its quotes; empty when Android does not reveal it.
     */
    private static String ssidOf(NetworkCapabilities caps) {
        if (caps == null || !(caps.getTransportInfo() instanceof WifiInfo)) {
            return "";
        }
        String ssid = ((WifiInfo) caps.getTransportInfo()).getSSID();
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    private static InetAddress gatewayOf(LinkProperties link) {
        if (link == null) {
            return null;
        }
        for (RouteInfo route : link.getRoutes()) {
            InetAddress gateway = route.getGateway();
            if (route.isDefaultRoute() && gateway instanceof Inet4Address && !gateway.isAnyLocalAddress()) {
                return gateway;
            }
        }
        return null;
    }
}

/*
 * Scans for SSDP devices on the IO dispatcher while holding a Wi-Fi multicast lock, which Android
 * needs for receiving multicast. The lock is released in finally, and then the device list and
 * scanning flag are published on the caller's context.
 */
package unnamed

import android.content.Context
import android.net.wifi.WifiManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.net.SocketFactory

/** Runs an SSDP scan while holding a multicast lock, then publishes the devices found and clears [scanning]. */
fun ssdpScanBlock(
    context: Context,
    scanner: NetworkSource,
    devices: MutableValue<List<*>>,
    scanning: MutableValue<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    val wifi = context.getSystemService(WifiManager::class.java)
    // If the lock can't be taken, the scan still runs without it.
    val lock = runCatching {
        wifi!!.createMulticastLock("shutterctrl-ssdp").apply {
            // Without reference counting, the single release below frees the lock however often it
            // was acquired.
            setReferenceCounted(false)
            acquire()
        }
    }.getOrNull()
    val found = try {
        // If the search throws, the devices list and scanning flag are left unchanged.
        withContext(Dispatchers.IO, searchBlock(scanner))
    } finally {
        if (lock != null) {
            runCatching { lock.release() }
        }
    }
    devices.value = found
    scanning.value = false
}

/**
 * The search itself: CanonCameraDiscovery with its socket bound to the Wi-Fi network (DispatchTask
 * kind 2, NetworkSource::bindSocket) and descriptions fetched through that network's sockets.
 */
fun searchBlock(scanner: NetworkSource): suspend CoroutineScope.() -> List<*> = {
    val network = (scanner.state.value as NetworkState).network
    val bindSocket = DispatchTask(1, scanner, NetworkSource::class.java, "bindSocket", "bindSocket(Ljava/net/DatagramSocket;)V", 0, 2.toByte())
    CanonCameraDiscovery.discoverCameras(bindSocket, network?.socketFactory ?: SocketFactory.getDefault())
}

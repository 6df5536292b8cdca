/*
 * Manages one BLE link to a remote shutter device. connect checks the adapter, stops scanning and
 * closes any old link, then launches connectAndSetup on the given scope. connectAndSetup bonds if
 * needed, opens GATT, discovers services, finds the expected service and characteristics, and
 * writes a pairing packet. Each asynchronous GATT step is awaited, with a timeout, through a
 * CompletableDeferred stored in a field, and a mutex keeps writes one at a time. Commands can be
 * written only after setup has stored writeCharacteristic.
 */
package unnamed

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothStatusCodes
import android.bluetooth.le.ScanCallback
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import com.raldevex.shutterctrl.ShutterCtrlApp
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

class ShutterBluetoothController(
    val context: ShutterCtrlApp,
    val scope: CoroutineScope
) {

    /**
     * Starts at Idle; connect and checkAdapterReady set Connecting, Connected or Error, and reset
     * returns it to Idle when not connected.
     */
    val connectionState =
        MutableStateFlow<ConnectionState>(ConnectionState.Idle)

    var gatt: BluetoothGatt? = null
    var writeCharacteristic: BluetoothGattCharacteristic? = null
    var scanJob: Job? = null
    var connectJob: Job? = null
    val mutex: Mutex = Mutex()

    /**
     * Each field holds the deferred for the GATT step now in flight; every step puts a new one in
     * place rather than reusing the old one.
     */
    var writeResult: CompletableDeferred<Boolean>? = null
    var connectResult: CompletableDeferred<Boolean>? = null
    var serviceResult: CompletableDeferred<Boolean>? = null

    lateinit var scanCallback: ScanCallback
    lateinit var gattCallback: BluetoothGattCallback

    val ConnectionState.isConnected: Boolean
        get() = this is ConnectionState.Connected

    /**
     * disconnect does not change the state, so a Connected state is left as it is and any other
     * state goes back to Idle.
     */
    fun reset() {
        disconnect()
        if (!connectionState.value.isConnected) {
            connectionState.value = ConnectionState.Idle
        }
    }

    fun getBluetoothAdapter(): BluetoothAdapter? {
        val manager = context.getSystemService(BluetoothManager::class.java)
        return manager?.adapter
    }

    fun checkAdapterReady(): Boolean {
        val adapter = getBluetoothAdapter()
        // The checks run in this order: a missing adapter is reported before missing permissions,
        // and missing permissions before Bluetooth being off.
        when {
            adapter == null -> {
                connectionState.value =
                    ConnectionState.Error(ConnectionError.NO_BLUETOOTH)
                return false
            }

            !hasPermissions() -> {
                connectionState.value =
                    ConnectionState.Error(ConnectionError.NO_PERMISSION)
                return false
            }

            !adapter.isEnabled -> {
                connectionState.value =
                    ConnectionState.Error(ConnectionError.BLUETOOTH_OFF)
                return false
            }
        }
        return true
    }

    fun hasPermissions(): Boolean {
        return permissions.all {
            context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
        }
    }

    suspend fun bondDevice(device: BluetoothDevice) {
        val ctx = context
        val result = CompletableDeferred<Boolean>()

        val receiver = BondStateReceiver(device, result)
        // The receiver is registered before createBond so that a bond state change arriving at
        // once is not missed.
        ctx.registerReceiver(
            receiver,
            IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED),
            Context.RECEIVER_NOT_EXPORTED
        )

        try {
            val started = device.createBond()
            // If bonding cannot start, the method returns at once, and the finally block still
            // unregisters the receiver.
            if (!started) return
            // The wait lasts at most 60 seconds and its outcome is not returned, so
            // connectAndSetup goes on to connect whether or not bonding succeeded.
            withTimeoutOrNull(60_000) { result.await() }
        } finally {
            runCatching { ctx.unregisterReceiver(receiver) }
        }
    }

    fun stopScan() {
        scanJob?.cancel()
        scanJob = null

        // Without the permissions the scanner is not touched, but the scan job is still cancelled.
        if (!hasPermissions()) return

        runCatching {
            getBluetoothAdapter()
                ?.bluetoothLeScanner
                ?.stopScan(scanCallback)
        }
    }

    fun connect(address: String, name: String, callback: (String, String) -> Unit) {
        if (!checkAdapterReady()) return

        stopScan()
        // An earlier connect's setup still running would publish its result over this one.
        connectJob?.cancel()
        reset()

        // getRemoteDevice can throw on a malformed address; runCatching turns that into null,
        // which is reported as a CONNECT error.
        val device = runCatching {
            getBluetoothAdapter()?.getRemoteDevice(address)
        }.getOrNull()

        if (device == null) {
            connectionState.value =
                ConnectionState.Error(ConnectionError.CONNECT)
            return
        }

        connectionState.value =
            ConnectionState.Connecting(address, name)

        // connect returns while the state is still Connecting; callback runs only after a
        // successful setup, once Connected has been published.
        connectJob = scope.launch {
            val error = connectAndSetup(device)
            connectionState.value = if (error == null) {
                ConnectionState.Connected(address, name)
            } else {
                ConnectionState.Error(error)
            }
            if (error == null) callback(address, name)
        }
    }

    suspend fun connectAndSetup(device: BluetoothDevice): ConnectionError? {
        if (device.bondState != BluetoothDevice.BOND_BONDED) {
            bondDevice(device)
        }

        // The deferred is stored before connectGatt so it is already in place when any connection
        // response arrives.
        val deferred = CompletableDeferred<Boolean>()
        connectResult = deferred
        val newGatt = device.connectGatt(
            context,
            false,
            gattCallback,
            BluetoothDevice.TRANSPORT_LE
        ) ?: return ConnectionError.CONNECT

        gatt = newGatt
        // Both a timeout (null) and false count as failure, and connection and discovery each get
        // 15 seconds.
        val connected = withTimeoutOrNull(15_000) { deferred.await() }
        if (connected != true) return ConnectionError.CONNECT

        val discoverDef = CompletableDeferred<Boolean>()
        serviceResult = discoverDef
        // A false return means discovery never started, so there is nothing to wait for.
        if (!newGatt.discoverServices()) return ConnectionError.CONNECT

        val discovered = withTimeoutOrNull(15_000) { discoverDef.await() }
        if (discovered != true) return ConnectionError.CONNECT

        // A missing service, or either missing characteristic, is reported as NOT_CANON_REMOTE.
        val service = newGatt.getService(BluetoothUuids.SERVICE_UUID)
            ?: return ConnectionError.NOT_CANON_REMOTE

        val pairingChar = service.getCharacteristic(BluetoothUuids.PAIRING_CHARACTERISTIC_UUID)
            ?: return ConnectionError.NOT_CANON_REMOTE

        val writeChar = service.getCharacteristic(BluetoothUuids.COMMAND_CHARACTERISTIC_UUID)
            ?: return ConnectionError.NOT_CANON_REMOTE

        // Pairing packet: 0x03 followed by the app name as printable ASCII ('?' for anything else)
        val MAX_DEVICE_NAME_LENGTH = 20
        // The app name has 11 printable characters, which is under the 20 cap, so the packet is 12
        // bytes: 0x03 followed by those 11 bytes.
        val deviceNameBytes =
            "ShutterCtrl".take(MAX_DEVICE_NAME_LENGTH)
                .map { ch -> if (ch.code in 0x20..0x7E) ch.code.toByte() else '?'.code.toByte() }
        var packet =
            byteArrayOf(0x03.toByte()) +
            deviceNameBytes.toByteArray()

        val success = writeAndAwait(newGatt, pairingChar, packet)
        if (!success) return ConnectionError.WRITE

        // This is set only after the pairing write succeeds, so writeCommand returns false until
        // setup has fully completed.
        writeCharacteristic = writeChar
        return null
    }

    suspend fun writeCommand(bytes: ByteArray): Boolean {
        val currentGatt = gatt ?: return false
        val characteristic = writeCharacteristic ?: return false
        if (!hasPermissions()) return false
        return writeAndAwait(currentGatt, characteristic, bytes)
    }

    suspend fun writeAndAwait(
        target: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        bytes: ByteArray
    ): Boolean {
        // The lock keeps one write in flight at a time, so writeResult always belongs to the write
        // being awaited.
        return mutex.withLock {
            val deferred = CompletableDeferred<Boolean>()
            writeResult = deferred

            val status =
                target.writeCharacteristic(
                    characteristic,
                    bytes,
                    BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                )

            // A rejected write returns false at once, without waiting.
            if (status != BluetoothStatusCodes.SUCCESS) return@withLock false

            // The result is true only when the deferred completes with true within 5 seconds; a
            // timeout gives null, which counts as failure.
            return@withLock withTimeoutOrNull(5000) { deferred.await() } == true
        }
    }

    suspend fun runInitSequence(): Boolean {
        var success = true

        // Both commands are always sent, even if the first one fails, with a 200 ms pause between
        // them; the result is true only if both succeed.
        val energyReqOk = writeCommand(byteArrayOf(0x8C.toByte()))
        delay(200)
        val sequenceOk = writeCommand(byteArrayOf(0x0C.toByte()))
        success = sequenceOk && energyReqOk

        return success
    }

    fun disconnect() {
        val oldGatt = gatt ?: return
        // The references are cleared before the permission check, so they are dropped even when
        // the link cannot be closed.
        gatt = null
        writeCharacteristic = null
        if (!hasPermissions()) return

        runCatching {
            oldGatt.disconnect()
            oldGatt.close()
        }
    }

    companion object {
        /**
         * hasPermissions returns true only when both of these are granted.
         */
        @JvmField
        val permissions =
            arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
    }
}

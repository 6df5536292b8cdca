/*
 * Manages one PTP session with a Canon camera over USB or PTP/IP and mirrors the camera's state
 * into flows for the UI. A connection is opened by openUsbSession or openPtpIpSession. Both return
 * the parsed DeviceInfo and close the connection on any failure. onConnected then stores the
 * connection, publishes the connected state and starts event polling. Commands run through
 * runCommand on the IO dispatcher, and most use checkedTransaction so that any response other than
 * OK becomes a PtpException. Events, property writes and object operations update the
 * shared flows and caches. teardown cancels every job, closes the connection and resets all of
 * that state.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.raldevex.shutterctrl.ShutterCtrlApp
import com.raldevex.shutterctrl.camera.IntervalService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.InetAddress
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.net.SocketFactory
import kotlin.Pair

class PtpCameraSession {

    companion object {
        /**
         * The key is built from file name, size and capture date, not from the handle, so it does
         * not depend on which handle the camera assigns to the object.
         */
        internal fun keyOf(info: ObjectInfo): String = "${info.fileName}|${info.size}|${info.captureDate}"

        /** One checked request on the given connection, as PtpRequestFunction sends it (no data phase). */
        @JvmStatic
        fun sendRequest(session: PtpCameraSession, transport: PtpConnection, code: Int, params: IntArray, data: IntArray?, mask: Int): PtpResponse =
            session.checkedTransaction(transport, code, params)
    }

    /**
     * Handles whose thumbnail request failed or came back empty; loadThumbnail never asks for them
     * again until teardown clears the set.
     */
    lateinit var failedThumbnails: HashSet<Int>
    var connection: PtpConnection? = null
    lateinit var commandLock: LockHolder
    var eventJob: Job? = null
    var liveViewJob: Job? = null

    /**
     * Set by runExclusive while a long operation owns the camera; loadThumbnail returns null
     * instead of sending requests while it is true.
     */
    @Volatile
    var busy: Boolean = false

    // Set while the camera is attached over USB.
    var usbDeviceName: String? = null

    /**
     * Volatile because the flag and the task below are read and written from different coroutines
     * and threads.
     */
    @Volatile
    var downloadCancelled: Boolean = false

    @Volatile
    var activeDownload: DownloadTask? = null

    lateinit var app: ShutterCtrlApp
    lateinit var scope: CoroutineScope
    lateinit var networkTracker: NetworkSource
    lateinit var usb: StateHolder
    lateinit var progress: ProgressCallback
    lateinit var trigger: (Any?) -> Any?

    /**
     * The saved settings (a SettingsState flow); defaults until the app hands in its settings
     * state.
     */
    @JvmField var settings: StateFlow<*> = MutableStateFlow(SettingsState())
    lateinit var captureLog: CaptureLog
    @JvmField var connectionState: MutableStateFlow<CameraState> = MutableStateFlow(NotConnected)
    @JvmField var batteryState: MutableStateFlow<Any?> = MutableStateFlow(null)
    @JvmField var propertyValues: MutableStateFlow<Map<Int, Long>> = MutableStateFlow(emptyMap())
    @JvmField var captureMode: MutableStateFlow<Any?> = MutableStateFlow(null)
    @JvmField var propertyOptions: MutableStateFlow<Map<Int, List<Long>>> = MutableStateFlow(emptyMap())
    @JvmField var storageState: MutableStateFlow<Any?> = MutableStateFlow(null)
    @JvmField var objectList: MutableStateFlow<ObjectListState> = MutableStateFlow(ObjectListState())
    @JvmField var focusState: MutableStateFlow<Any?> = MutableStateFlow(null)
    @JvmField var captureState: MutableStateFlow<Any?> = MutableStateFlow(null)
    @JvmField var lensState: MutableStateFlow<Any?> = MutableStateFlow(null)
    var captureJob: Job? = null
    /** The bulb exposure running or last run (BulbStatus) and its job (BulbTask). */
    @JvmField var bulbStatus: MutableStateFlow<Any?> = MutableStateFlow(null)
    @JvmField var bulbJob: Job? = null
    @JvmField var liveViewFrame: MutableStateFlow<Any?> = MutableStateFlow(null)
    @JvmField var liveViewError: MutableStateFlow<Any?> = MutableStateFlow(null)
    lateinit var newObjects: MutableSharedFlow<ObjectInfo>
    @JvmField var messages: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 64)
    @JvmField var transferState: MutableStateFlow<Any?> = MutableStateFlow(null)
    @JvmField var transferError: MutableStateFlow<Any?> = MutableStateFlow(null)
    var transferJob: Job? = null
    /**
     * Guarded by synchronizing on the map itself, as downloadFraction does; any writer must take
     * the same lock.
     */
    lateinit var downloadProgress: HashMap<String, DownloadProgress>
    lateinit var fileWriter: PendingFileWriter
    lateinit var thumbnailCache: ThumbnailCache

    /**
     * Sends one transaction and returns its response only when the response code is 0x2001, the
     * PTP OK code.
     */
    fun checkedTransaction(
        connection: PtpConnection,
        code: Int,
        params: IntArray = IntArray(0),
        data: ByteArray? = null,
    ): PtpResponse {
        val response = connection.transaction(code, params, data)
        val responseCode = response.code
        // Any other code is thrown with a message such as "0x100B → 0x2019", and the raw code is
        // kept in responseCode.
        if (responseCode != 0x2001) {
            throw PtpException(
                String.format("0x%04X", code) + " \u2192 " + String.format("0x%04X", responseCode),
                responseCode,
            )
        }
        return response
    }

    /**
     * Runs the USB setup sequence in a fixed order: OpenSession, GetDeviceInfo, the Canon check,
     * then the optional remote mode, event mode and first event poll, each only if DeviceInfo
     * lists it. The returned byte array is the first GetEvent payload, or null when 0x9116 is not
     * supported.
     */
    fun openUsbSession(connection: PtpChannel): Pair<DeviceInfo, ByteArray?> {
        // step is advanced before each request so that any failure, wrapped or not, reports the
        // stage it happened in.
        var step = PtpStep.OPEN_SESSION
        try {
            val openResponse = connection.openSession()
            // 0x201E is the PTP "session already open" code and is accepted as success, so an open
            // session left on the camera is reused.
            if (openResponse.code != 0x2001 && openResponse.code != 0x201E) {
                throw ConnectionSetupException(
                    step,
                    "0x1002 OpenSession answered " + PtpResponseNames.describe(openResponse.code),
                    openResponse.code,
                )
            }
            step = PtpStep.GET_DEVICE_INFO
            val infoResponse = connection.transaction(0x1001)
            val data = infoResponse.data
            if (infoResponse.code != 0x2001 || data == null) {
                throw ConnectionSetupException(
                    step,
                    "0x1001 GetDeviceInfo answered " + PtpResponseNames.describe(infoResponse.code) +
                        (if (data == null) " without data" else ""),
                    infoResponse.code,
                )
            }
            // A parse failure is rethrown with the byte count of the data, which helps tell a
            // short read from a malformed dataset.
            val deviceInfo = try {
                DeviceInfo.parse(data)
            } catch (e: Exception) {
                throw ConnectionSetupException(
                    step,
                    "GetDeviceInfo data (" + data.size + " bytes) didn't parse: " + e.message,
                    cause = e,
                )
            }
            // Any manufacturer string not beginning with "Canon" (case ignored) is rejected. The
            // response code -1 marks this case, and buildErrorReport leaves it out of the report
            // because it only prints positive codes.
            val manufacturer = deviceInfo.manufacturer
            if (!manufacturer.startsWith("Canon", ignoreCase = true)) {
                throw ConnectionSetupException(
                    step,
                    "Not a Canon camera (manufacturer \"$manufacturer\")",
                    cause = PtpException("Not a Canon camera", -1),
                )
            }
            if (deviceInfo.supports(0x9114)) {
                step = PtpStep.REMOTE_MODE
                val response = connection.transaction(0x9114, intArrayOf(1))
                if (response.code != 0x2001) {
                    throw ConnectionSetupException(
                        step,
                        "0x9114 SetRemoteMode(1) answered " + PtpResponseNames.describe(response.code),
                        response.code,
                    )
                }
            }
            if (deviceInfo.supports(0x9115)) {
                step = PtpStep.EVENT_MODE
                val response = connection.transaction(0x9115, intArrayOf(1))
                if (response.code != 0x2001) {
                    throw ConnectionSetupException(
                        step,
                        "0x9115 SetEventMode(1) answered " + PtpResponseNames.describe(response.code),
                        response.code,
                    )
                }
            }
            // The first GetEvent payload is returned to the caller rather than parsed here.
            val firstEvents = if (deviceInfo.supports(0x9116)) {
                step = PtpStep.FIRST_EVENT_POLL
                val response = connection.transaction(0x9116)
                if (response.code != 0x2001) {
                    throw ConnectionSetupException(
                        step,
                        "0x9116 GetEvent answered " + PtpResponseNames.describe(response.code),
                        response.code,
                    )
                }
                response.data
            } else {
                null
            }
            return Pair(deviceInfo, firstEvents)
        } catch (e: Exception) {
            // The close listener is cleared before closing so that shutting down a half-opened
            // connection does not fire any callback registered on it.
            connection.setListener(null)
            connection.close()
            // Setup exceptions already carry their step and pass through unchanged. Anything else
            // is wrapped with the current step and with the response code of a
            // PtpException, or 0 otherwise.
            if (e is ConnectionSetupException) {
                throw e
            }
            throw ConnectionSetupException(
                step,
                e.message ?: e.javaClass.simpleName,
                (e as? PtpException)?.responseCode ?: 0,
                e,
            )
        }
    }

    /**
     * Runs command on Dispatchers.IO against whatever connection is current when it starts. With
     * no connection it throws PtpException("Not connected", 0), so every command fails the
     * same way after teardown.
     */
    suspend fun <T> runCommand(command: (PtpConnection) -> T): T {
        return withContext(Dispatchers.IO) {
            val current = connection ?: throw PtpException("Not connected", 0)
            command(current)
        }
    }

    /**
     * The close listener is registered before the isOpen check. If the connection closes later,
     * the listener runs teardown and, when the session was in the connected state, reports it as
     * lost.
     */
    fun onConnected(connection: PtpConnection, deviceInfo: DeviceInfo, label: String) {
        val state = connectionState
        this.connection = connection
        connection.setListener {
            val current = connectionState.value
            teardown()
            if (current is CameraConnected) {
                connectionState.value = Failed(current.label, FailReason.LOST)
            }
        }
        // A connection that closed during setup is not kept. The reason is USB_DETACHED when
        // usbDeviceName is set, otherwise LOST, and the USB name is cleared afterwards.
        if (!connection.isOpen()) {
            this.connection = null
            val usb = usbDeviceName
            val reason = if (usb != null) FailReason.USB_DETACHED else FailReason.LOST
            state.value = Failed(label, reason, showHints = usb != null)
            usbDeviceName = null
            return
        }
        // A blank display name falls back to the model from DeviceInfo.
        val name = connection.displayName()
        val shownName = if (name.isBlank()) deviceInfo.model else name
        state.value = CameraConnected(label, shownName, deviceInfo, usbDeviceName != null)
        // Any earlier event job is cancelled first, so at most one job launched here is active at
        // a time.
        eventJob?.cancel()
        eventJob = scope.launch { pollEvents() }
    }

    /**
     * Support for 0x100B is checked inside the command, so a missing connection fails first. If
     * the transaction fails, the exception propagates and the list and cache stay unchanged.
     */
    suspend fun deleteObject(info: ObjectInfo) {
        val deviceInfo = connectedDeviceInfo() ?: throw PtpException("Not connected", 0)
        runCommand { connection ->
            if (!deviceInfo.supports(0x100B)) {
                throw PtpException("DeleteObject not supported", 0)
            }
            checkedTransaction(connection, 0x100B, intArrayOf(info.handle))
        }
        // Removes the deleted handle from the published list and drops its cached thumbnail so the
        // UI stops showing it.
        objectList.update { state -> state.copy(objects = state.objects.filter { it.handle != info.handle }) }
        thumbnailCache.remove(info.handle)
    }

    /**
     * step is passed unchanged as the single parameter of 0x9155.
     */
    suspend fun driveLens(step: Int) {
        runCommand { connection -> checkedTransaction(connection, 0x9155, intArrayOf(step)) }
    }

    /**
     * Needs both 0x9153 and 0x9110; 0x9110 is the command setProperty uses, which stopLiveView
     * relies on to switch output off.
     */
    fun supportsLiveView(): Boolean {
        val deviceInfo = connectedDeviceInfo()
        return deviceInfo != null && deviceInfo.supports(0x9153) && deviceInfo.supports(0x9110)
    }

    /**
     * DeviceInfo is only available while connectionState holds a CameraConnected, the type
     * onConnected publishes for a live session; any other state yields null.
     */
    fun connectedDeviceInfo(): DeviceInfo? {
        val state = connectionState.value
        return (state as? CameraConnected)?.deviceInfo
    }

    /**
     * true sends 0x911B and false sends 0x911C, with no parameters.
     */
    suspend fun setUiLocked(locked: Boolean) {
        runCommand { connection -> checkedTransaction(connection, if (locked) 0x911B else 0x911C) }
    }

    /**
     * The loading flag keeps a second call from starting another fetch while one is in progress.
     * Nothing is started without a connection.
     */
    fun refreshObjects() {
        val state = objectList
        if (!state.value.loading && connection != null) {
            // Setting a fresh ObjectListState with loading = true also clears the previously shown
            // objects until the fetch finishes.
            state.value = ObjectListState(loading = true)
            scope.launch {
                val objects = runCatching {
                    // Per PTP GetObjectHandles, a storage ID of -1 (0xFFFFFFFF) covers all
                    // storages and a format code of 0 covers any format.
                    val data = runCommand { connection ->
                        checkedTransaction(connection, 0x1007, intArrayOf(-1, 0, 0))
                    }.data
                    val buffer = ptpBuffer(data ?: ByteArray(0))
                    // The payload is a PTP array: a 32-bit count followed by that many handles. A
                    // payload shorter than 4 bytes gives no handles. A negative count throws, and
                    // the runCatching around the whole fetch turns that into an empty list.
                    val handles = if (buffer.remaining() >= 4) IntArray(buffer.int) { buffer.int } else IntArray(0)
                    // A handle whose info fails to load is dropped, and folders (format 0x3001)
                    // are filtered out. Any failure of the whole fetch still ends in loaded = true
                    // with an empty list.
                    handles.asList().mapNotNull { handle -> runCatching { loadObjectInfo(handle) }.getOrNull() }
                        .filter { it.format != '\u3001' }
                }.getOrDefault(emptyList())
                objectList.value = ObjectListState(loaded = true, objects = objects)
            }
        }
    }

    /**
     * Fetches and decodes the ObjectInfo dataset of one handle. Fields are read strictly in
     * dataset order, so dropping any skipped read would shift every later field.
     */
    suspend fun loadObjectInfo(handle: Int): ObjectInfo {
        val response = runCommand { connection -> checkedTransaction(connection, 0x1008, intArrayOf(handle)) }
        val data = response.data ?: throw PtpException("No object info", 0)
        try {
            // PTP ObjectInfo dataset; unused fields are read to skip them.
            val buffer = ptpBuffer(data)
            val storageId = buffer.int
            // Unsigned fields are masked. For example, a size read as the int -1 becomes
            // 4294967295 rather than a negative Long.
            val format = buffer.short.toInt() and 0xFFFF
            buffer.short
            val size = buffer.int.toLong() and 0xFFFFFFFFL
            val thumbFormat = buffer.short.toInt() and 0xFFFF
            val thumbSize = buffer.int.toLong() and 0xFFFFFFFFL
            buffer.int
            buffer.int
            val width = buffer.int.toLong() and 0xFFFFFFFFL
            val height = buffer.int.toLong() and 0xFFFFFFFFL
            buffer.int
            val parent = buffer.int
            buffer.short
            buffer.int
            buffer.int
            val fileName = readPtpString(buffer)
            // A dataset that ends after the file name yields an empty capture date instead of an
            // underflow.
            val captureDate = if (buffer.hasRemaining()) readPtpString(buffer) else ""
            return ObjectInfo(
                handle,
                storageId,
                format.toChar(),
                size,
                thumbFormat.toChar(),
                thumbSize,
                width,
                height,
                parent,
                fileName,
                captureDate,
            )
        } catch (e: BufferUnderflowException) {
            // Any read past the end of the data, including inside readPtpString, is reported as a
            // protocol error with response code 0.
            throw PtpException("The camera sent a broken ObjectInfo", 0)
        }
    }

    /**
     * Opens a PTP/IP connection, using the tracked network's socket factory when there is one so
     * the sockets bind to that network; otherwise the default factory is used. Unlike the USB
     * path, GetDeviceInfo is sent before OpenSession, and the replies to 0x9114 and 0x9115 are not
     * checked, so a refusal there does not stop the connection.
     */
    fun openPtpIpSession(address: InetAddress, guid: ByteArray, name: String): Pair<PtpIpConnection, DeviceInfo> {
        val network = (networkTracker.state.value as NetworkState).network
        val socketFactory = network?.socketFactory ?: SocketFactory.getDefault()
        val connection = PtpIpConnection(socketFactory, address, guid, name)
        try {
            PtpIpConnection.connect(connection)
        } catch (e: Exception) {
            connection.close()
            throw e
        }
        val deviceInfo: DeviceInfo
        try {
            val infoResponse = connection.transaction(0x1001)
            val code = infoResponse.code
            val data = infoResponse.data
            if (code != 0x2001 || data == null) {
                throw PtpException("GetDeviceInfo failed: " + String.format("0x%04X", code), 0)
            }
            deviceInfo = DeviceInfo.parse(data)
            if (!deviceInfo.manufacturer.startsWith("Canon", ignoreCase = true)) {
                throw PtpException("Not a Canon camera", -1)
            }
            // The session ID 1 is passed, and 0x201E (session already open) is accepted here as
            // well.
            val openCode = connection.transaction(0x1002, intArrayOf(1)).code
            if (openCode != 0x2001 && openCode != 0x201E) {
                throw PtpException("OpenSession failed: " + String.format("0x%04X", openCode), 0)
            }
            if (deviceInfo.supports(0x9114)) {
                connection.transaction(0x9114, intArrayOf(1))
            }
            if (deviceInfo.supports(0x9115)) {
                connection.transaction(0x9115, intArrayOf(1))
            }
        } catch (e: Exception) {
            connection.setListener(null)
            connection.close()
            throw e
        }
        return Pair(connection, deviceInfo)
    }

    /**
     * Performs a single GetEvent round; it returns early when no session is connected, when 0x9116
     * is unsupported or when the reply has no data. The response code is not checked, so only the
     * data decides whether anything is parsed.
     */
    suspend fun pollEvents() {
        val deviceInfo = connectedDeviceInfo()
        if (deviceInfo == null || !deviceInfo.supports(0x9116)) {
            return
        }
        val data = runCommand { connection -> connection.transaction(0x9116) }.data ?: return
        val events = parseCanonEvents(data)
        val addedHandles = events.addedHandles
        val options = events.propertyOptions
        val values = events.propertyValues
        if (values.isNotEmpty()) {
            // New property values and options are merged into the existing maps, and entries with
            // the same code are replaced.
            propertyValues.update { it + values }
        }
        if (options.isNotEmpty()) {
            propertyOptions.update { it + options }
        }
        if (addedHandles.isEmpty()) {
            return
        }
        for (handle in addedHandles) {
            val info = runCatching { loadObjectInfo(handle) }.getOrNull()
            // 0x3001 is an association (folder), not a file.
            if (info != null && info.format != '\u3001') {
                // A new object is inserted at the front only if the list was already loaded; an
                // unloaded list will pick it up on its next refresh. Any older entry with the same
                // handle is removed first, so no duplicate appears.
                if (objectList.value.loaded) {
                    objectList.update { state ->
                        state.copy(objects = listOf(info) + state.objects.filter { it.handle != handle })
                    }
                }
                // tryEmit does not suspend, so event polling is never held up by slow collectors.
                newObjects.tryEmit(info)
            }
        }
    }

    /**
     * Returns bytesDone / totalBytes clamped to 0..1. For example, 512 of 2048 bytes gives 0.25.
     * It returns null when no download with this object's key is tracked.
     */
    fun downloadFraction(info: ObjectInfo): Float? {
        synchronized(downloadProgress) {
            val progress = downloadProgress[keyOf(info)]
            return if (progress != null) {
                (progress.bytesDone.toFloat() / progress.totalBytes).coerceIn(0f, 1f)
            } else {
                null
            }
        }
    }

    /**
     * Sends a 12-byte little-endian payload through 0x9110: the payload length 12, the property
     * code, then the value. Only the low 32 bits of value are sent, while the full Long is stored
     * in propertyValues, and the local map is updated only after the camera answers OK.
     */
    suspend fun setProperty(code: Int, value: Long) {
        runCommand { connection ->
            val payload = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(12)
                .putInt(code)
                .putInt(value.toInt())
                .array()
            checkedTransaction(connection, 0x9110, data = payload)
        }
        propertyValues.update { it + (code to value) }
    }

    /**
     * Sends 0x9128 and then 0x9129 with the same parameters. The second parameter is 1 when
     * autofocus is off and 0 when it is on, and fixed waits of 250 ms and 150 ms follow each
     * command.
     */
    suspend fun releaseShutter(autofocus: Boolean) {
        val noAutofocus = if (!autofocus) 1 else 0
        runCommand { connection -> checkedTransaction(connection, 0x9128, intArrayOf(3, noAutofocus)) }
        delay(250L)
        try {
            runCommand { connection -> checkedTransaction(connection, 0x9129, intArrayOf(3, noAutofocus)) }
            delay(150L)
        } finally {
            // The final event poll runs even if the caller is cancelled or the second command
            // fails, so a picture that was taken still shows up in the object list and in
            // newObjects.
            withContext(NonCancellable) { pollEvents() }
        }
    }

    /**
     * The job field is cleared before the job is cancelled, so a second call returns at once. The
     * frame is cleared even when no connection remains, and failures while switching the output
     * off are ignored.
     */
    suspend fun stopLiveView() {
        val job = liveViewJob ?: return
        liveViewJob = null
        job.cancel()
        liveViewFrame.value = null
        if (connection == null) {
            return
        }
        // 0xD1B0 is the live view output device; 0 turns it off.
        runCatching { setProperty(0xD1B0, 0L) }
    }

    /**
     * The live-view run (CameraWorker kind 2, while the Live view screen shows): the camera's output goes
     * to the phone (0xD1B0 = 2), then GetViewFinderData (0x9153) is read about ten times a second
     * into liveViewFrame until stopLiveView cancels the run. 0xA102 (not ready yet) gives no frame
     * that time; any other failure ends the run with its message in liveViewError.
     */
    suspend fun runLiveView() {
        if (!supportsLiveView()) {
            return
        }
        liveViewJob = kotlinx.coroutines.currentCoroutineContext()[Job]
        liveViewError.value = null
        try {
            setProperty(0xD1B0, 2L)
            while (true) {
                val frame = runCommand { connection ->
                    val response = connection.transaction(0x9153, intArrayOf(0x00100000))
                    when (response.code) {
                        0x2001 -> parseLiveViewFrame(response.data)
                        0xA102 -> null
                        else -> throw PtpException("0x9153 \u2192 " + String.format("0x%04X", response.code), response.code)
                    }
                }
                if (frame != null) {
                    liveViewFrame.value = frame
                }
                delay(100L)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            liveViewError.value = e.message ?: e.javaClass.simpleName
        }
    }

    /**
     * EOS live-view data: records {u32 size, u32 type, data}; the JPEG of type 1 becomes the
     * frame. Null when there is none or it does not decode.
     */
    private fun parseLiveViewFrame(data: ByteArray?): android.graphics.Bitmap? {
        val buffer = ptpBuffer(data ?: return null)
        while (buffer.remaining() >= 8) {
            val start = buffer.position()
            val size = buffer.int
            val type = buffer.int
            if (size < 8 || size > buffer.remaining() + 8) {
                return null
            }
            if (type == 1) {
                return android.graphics.BitmapFactory.decodeByteArray(data, start + 8, size - 8)
            }
            buffer.position(start + size)
        }
        return null
    }

    /**
     * Jobs are cancelled before the connection is closed, so none of them issues commands on a
     * closing connection. The connectionState itself is left for the caller to set.
     */
    fun teardown() {
        captureJob?.cancel()
        captureJob = null
        captureState.value = null
        transferJob?.cancel()
        transferJob = null
        transferState.value = null
        eventJob?.cancel()
        eventJob = null
        liveViewJob?.cancel()
        liveViewJob = null
        // Clearing the close listener first keeps close from calling back into onConnected's
        // listener, which would run teardown a second time.
        connection?.setListener(null)
        connection?.close()
        connection = null
        usbDeviceName = null
        propertyValues.value = emptyMap()
        propertyOptions.value = emptyMap()
        objectList.value = ObjectListState()
        liveViewFrame.value = null
        thumbnailCache.evictAll()
        failedThumbnails.clear()
        busy = false
    }

    /**
     * Thumbnails are served from the cache first. A new request is made only when the handle has
     * not failed before, a connection exists, no exclusive operation holds the camera, 0x100A is
     * supported and the object reports a non-zero thumbnail size.
     */
    suspend fun loadThumbnail(info: ObjectInfo): ByteArray? {
        val cached = thumbnailCache.get(info.handle)
        if (cached != null) {
            return cached
        }
        if (failedThumbnails.contains(info.handle) || connection == null || busy) {
            return null
        }
        val deviceInfo = connectedDeviceInfo()
        if (deviceInfo == null || !deviceInfo.supports(0x100A) || info.thumbSize == 0L) {
            return null
        }
        val response = try {
            runCommand { connection -> connection.transaction(0x100A, intArrayOf(info.handle)) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        val data = response?.data
        if (response != null && response.code == 0x2001 && data != null && data.isNotEmpty()) {
            thumbnailCache.put(info.handle, data)
            return data
        }
        // Thrown errors, non-OK codes and empty data all mark the handle as failed, so it is not
        // requested again.
        failedThumbnails.add(info.handle)
        return null
    }

    /**
     * Acts only while the session came from USB. The interval service is stopped first and any
     * failure there is ignored. The previous state is read before teardown so that only a session
     * that was connected is reported as USB_DETACHED.
     */
    fun handleUsbDetached() {
        val state = connectionState
        val current = state.value
        if (usbDeviceName != null) {
            runCatching { IntervalService.stop(app) }
            teardown()
            if (current is CameraConnected) {
                state.value = Failed(current.label, FailReason.USB_DETACHED, showHints = true)
            }
        }
    }

    /**
     * Builds a plain-text report. It starts with a header line for the app version, Android
     * version, SDK level and phone model, followed by one line each for the failed step and the
     * error. Optional lines follow for the PTP response, cause, detachment, device and notes.
     */
    fun buildErrorReport(
        step: PtpStep?,
        error: Throwable,
        device: String,
        notes: List<String>,
        detached: Boolean,
    ): String {
        val context: Context = app
        val versionName = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull() ?: ""
        // Only positive response codes are printed, so 0 (no code) and -1 (the Canon check)
        // produce no PTP line.
        val responseCode = (error as? PtpException)?.responseCode ?: 0
        val builder = StringBuilder(
            "ShutterCtrl " + versionName + ", Android " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT +
                "), " + Build.MANUFACTURER + " " + Build.MODEL,
        )
        builder.append('\n')
        builder.append("Failed step: " + (step?.name ?: "none, the connection was lost after it was set up"))
        builder.append('\n')
        builder.append("Error: " + (error.message ?: error.javaClass.simpleName))
        builder.append('\n')
        if (responseCode > 0) {
            builder.append("PTP response: " + PtpResponseNames.describe(responseCode))
            builder.append('\n')
        }
        val cause = error.cause
        // The cause is printed only when its message differs from the error's, which avoids
        // repeating the same text twice.
        if (cause != null && cause.message != error.message) {
            builder.append("Cause: " + cause.javaClass.simpleName + ": " + (cause.message ?: ""))
            builder.append('\n')
        }
        if (detached) {
            builder.append("Camera no longer attached (cable pulled, camera off, or USB reset)\n")
        }
        if (!device.isBlank()) {
            builder.append("Device: $device")
            builder.append('\n')
        }
        for (note in notes) {
            builder.append("- $note")
            builder.append('\n')
        }
        // trimEnd drops the newline that follows the last line.
        return builder.toString().trimEnd()
    }

    /**
     * Live view is stopped before busy is set, so frame traffic does not compete with the block.
     * The finally clears busy even when block throws or is cancelled.
     */
    suspend fun runExclusive(block: suspend () -> Unit) {
        stopLiveView()
        busy = true
        try {
            block()
        } finally {
            busy = false
        }
    }
}

/*
 * Loads and stores the app's shutter settings through a preference data store. parseSettings turns
 * a raw preference map into a SettingsState, replacing every missing or invalid entry with a
 * default, so callers always get a complete value. getOrCreateKey reads the first preferences from
 * store and takes the stored key hex. When that key is empty, it generates a new one and saves
 * it through edit before decoding it to 16 bytes. edit applies an EditAction to the store obtained
 * from app and drops I/O errors.
 */
package unnamed

import com.raldevex.shutterctrl.ShutterCtrlApp
import java.io.IOException
import java.util.regex.Pattern
import kotlinx.coroutines.flow.StateFlow

class SettingsRepository {
    /**
     * Passed to SettingsStore.dataStore on every edit.
     */
    @JvmField
    var app: ShutterCtrlApp? = null
    /**
     * Source whose first value getOrCreateKey awaits.
     */
    @JvmField
    var store: PreferenceSource? = null
    /**
     * The current settings, kept up to date from the store.
     */
    lateinit var state: StateFlow<SettingsState>
    var scope: StoreScope? = null

    companion object Shared {
        @JvmField
        val Companion = SettingsRepositoryCompanion()

        @JvmStatic
        fun parseSettings(prefs: PreferenceMap): SettingsState {
            val storedHost = prefs.get(SettingsKeys.host) as String?
            val host = storedHost ?: ""

            val storedKey = prefs.get(SettingsKeys.keyHex) as String?
            val validKey = if (storedKey != null) {
                // The whole string must be exactly 32 lowercase hex digits. Uppercase letters or
                // any other length yield an empty key, which getOrCreateKey treats as having no
                // key.
                val pattern = Pattern.compile("[0-9a-f]{32}")
                if (pattern.matcher(storedKey).matches()) storedKey else null
            } else null
            val keyHex = validKey ?: ""

            val storedTimer = prefs.get(SettingsKeys.selfTimer) as Int?
            val timerValue = storedTimer ?: 0
            val allowedTimer = if (BooleanUtils.listOf(arrayOf(0, 2, 10)).contains(timerValue)) timerValue else null
            val selfTimer = allowedTimer ?: 0

            val storedShots = prefs.get(SettingsKeys.intervalShots) as Int?
            val intervalShots = RangeUtil.clamp(storedShots ?: 60, 1, 9999)

            val storedInterval = prefs.get(SettingsKeys.intervalSec) as Int?
            val intervalSec = RangeUtil.clamp(storedInterval ?: 10, 2, 3600)

            val storedKeepScreenOn = prefs.get(SettingsKeys.keepScreenOn) as Boolean?
            val keepScreenOn = storedKeepScreenOn ?: true

            // Each enum constant's name is compared with StringChecks.sameText; an unknown or
            // missing name leaves IMMEDIATELY.
            val triggerTiming: TriggerTiming = run {
                val value = prefs.get(SettingsKeys.triggerTiming) as String?
                var selected: TriggerTiming = TriggerTiming.IMMEDIATELY
                if (value != null) {
                    val values = TriggerTiming.values()
                    for (entry in values) {
                        if (StringChecks.sameText(entry.name, value)) {
                            selected = entry
                            break
                        }
                    }
                }
                selected
            }

            val storedBurst = prefs.get(SettingsKeys.burstMode) as Boolean?
            val burstMode = storedBurst ?: false

            val storedPreview = prefs.get(SettingsKeys.showPreview) as Boolean?
            val showPreview = storedPreview ?: false

            val storedKeepAwake = prefs.get(SettingsKeys.keepAwake) as Boolean?
            val keepAwake = storedKeepAwake ?: false

            val storedBracketShots = prefs.get(SettingsKeys.bracketShots) as Int?
            val bracketShotsValue = storedBracketShots ?: 3
            val allowedBracketShots = if (BracketOptions.shotCounts.contains(bracketShotsValue)) bracketShotsValue else null
            val bracketShots = allowedBracketShots ?: 3

            val storedBracketStep = prefs.get(SettingsKeys.bracketStepThirds) as Int?
            val bracketStepValue = storedBracketStep ?: 3
            val allowedBracketStep = if (BracketOptions.stepThirds.contains(bracketStepValue)) bracketStepValue else null
            val bracketStepThirds = allowedBracketStep ?: 3

            val storedStackShots = prefs.get(SettingsKeys.stackShots) as Int?
            val stackShotsValue = storedStackShots ?: 10
            val allowedStackShots = if (StackOptions.shotCounts.contains(stackShotsValue)) stackShotsValue else null
            val stackShots = allowedStackShots ?: 10

            val storedStackStep = prefs.get(SettingsKeys.stackStep) as Int?
            val stackStep = RangeUtil.clamp(storedStackStep ?: 1, 1, 3)

            val storedStackDrives = prefs.get(SettingsKeys.stackDrives) as Int?
            val stackDrives = RangeUtil.clamp(storedStackDrives ?: 3, 1, 20)

            val storedTowardFar = prefs.get(SettingsKeys.stackTowardFar) as Boolean?
            val stackTowardFar = storedTowardFar ?: true

            // Same lookup as for triggerTiming, with OFF as the fallback.
            val autoDownload = run {
                val value = prefs.get(SettingsKeys.autoDownload) as String?
                var selected: AutoDownloadMode = AutoDownloadMode.OFF
                if (value != null) {
                    val values = AutoDownloadMode.values()
                    for (entry in values) {
                        if (StringChecks.sameText(entry.name, value)) {
                            selected = entry
                            break
                        }
                    }
                }
                selected
            }

            // Only values in BulbTimes.allowedSeconds are kept; anything else, including a
            // missing value, gives 30.
            val storedBulbSeconds = prefs.get(SettingsKeys.bulbSeconds) as Int?
            val bulbValue = storedBulbSeconds ?: 30
            val allowedBulbSeconds = if (BulbTimes.allowedSeconds.contains(bulbValue)) bulbValue else null
            val bulbSeconds = allowedBulbSeconds ?: 30

            val storedHistogram = prefs.get(SettingsKeys.liveHistogram) as Boolean?
            val liveHistogram = storedHistogram ?: false

            val storedGrid = prefs.get(SettingsKeys.liveGrid) as Boolean?
            val liveGrid = storedGrid ?: false

            val storedAddress = prefs.get(SettingsKeys.remoteAddress) as String?
            val validAddress = if (storedAddress != null && SettingsStore.addressFormat.isValid(storedAddress)) storedAddress else null
            val remoteAddress = validAddress ?: ""
            val remoteName = prefs.get(SettingsKeys.remoteName) as String?

            return SettingsState(host, keyHex, selfTimer, intervalShots, intervalSec, keepScreenOn, triggerTiming, burstMode, showPreview, keepAwake, bracketShots, bracketStepThirds, stackShots, stackStep, stackDrives, stackTowardFar, autoDownload, bulbSeconds, liveHistogram, liveGrid, remoteAddress, remoteName ?: "")
        }
    }

    /**
     * Returns the 16-byte key, or the suspended marker while the read or the write of a new key is
     * pending. A frame that is already a LoadKeysContinuation with the top bit of its label set is
     * reused with that bit cleared. Any other frame is wrapped in a new LoadKeysContinuation.
     */
    fun getOrCreateKey(frame: ContinuationFrame): Any? {
        var continuation: LoadKeysContinuation
        resume@ do {
            if (frame is LoadKeysContinuation) {
                continuation = frame
                val label = continuation.label
                if ((label and Integer.MIN_VALUE) != 0) {
                    continuation.label = label - Integer.MIN_VALUE
                    break@resume
                }
            }
            continuation = LoadKeysContinuation(this@SettingsRepository, frame)
        } while (false)

        var result = continuation.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var keyRef: ResultHolder

        // a missing key is generated and stored before it is decoded
        load@ do {
            var targetRef: ResultHolder
            when (continuation.label) {
                0 -> {
                    CoroutineErrors.throwOnFailure(result)
                    keyRef = ResultHolder()
                    val source = this.store
                    // keyRef and targetRef point at the same holder, so writing targetRef below
                    // also fills keyRef.
                    continuation.keyRef = keyRef
                    continuation.targetRef = keyRef
                    continuation.repository = this
                    continuation.label = 1
                    result = CompletableFactory.awaitFirst(source, continuation)
                    if (result === suspended) {
                        return suspended
                    }
                    targetRef = keyRef
                }
                // A resume after the read restores both holders, and the awaited value is the
                // preference map.
                1 -> {
                    targetRef = continuation.targetRef
                    keyRef = continuation.keyRef
                    CoroutineErrors.throwOnFailure(result)
                }
                // A resume after the write goes straight to decoding the key already held in
                // keyRef.
                2 -> {
                    keyRef = continuation.keyRef
                    CoroutineErrors.throwOnFailure(result)
                    break@load
                }
                else -> {
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            targetRef.value = parseSettings(result as PreferenceMap).keyHex
            // An empty key, which parseSettings gives for a missing or malformed entry, triggers
            // generation and a save.
            if ((keyRef.value as CharSequence).isEmpty()) {
                keyRef.value = SettingsRepositoryCompanion.generateKeyHex()
                val store = StoreKeyBlock(6.toByte())
                store.keyRef = keyRef
                // The fence keeps the store of keyRef into the block ordered before later stores
                // that hand the block on to edit.
                java.lang.invoke.VarHandle.storeStoreFence()
                continuation.keyRef = keyRef
                // Only keyRef is needed after the write, so the other saved references are
                // dropped.
                continuation.targetRef = null
                continuation.repository = null
                continuation.label = 2
                if (edit(store, continuation) === suspended) {
                    return suspended
                }
            }
        } while (false)

        // Byte i is parsed from hex characters 2i and 2i+1, so 32 characters fill 16 bytes.
        // Example: "ff" parses to 255 and is stored as -1. A key shorter than 32 characters makes
        // substring throw.
        val keyBytes = ByteArray(16)
        var i = 0

        while (true) {
            if (i >= 16) {
                return keyBytes
            }

            val hex = keyRef.value as String
            val offset = 2 * i
            val digits = hex.substring(offset, offset + 2)
            LaunchUtils.checkRadix(16)
            val parsed = Integer.parseInt(digits, 16)
            keyBytes[i] = parsed.toByte()
            i++
        }
    }

    /**
     * Starts a store update that runs action inside a FileIoCoroutine wrapped in a TransformBlock.
     * It returns the suspended marker while the update runs, and Unit otherwise. Continuations are
     * reused by the same top-bit rule as in getOrCreateKey.
     */
    fun edit(action: EditAction?, completion: Continuation<*>): Any? {
        var continuation: EditContinuation
        resume@ do {
            if (completion is EditContinuation) {
                continuation = completion
                val label = continuation.label
                if ((label and Integer.MIN_VALUE) != 0) {
                    continuation.label = label - Integer.MIN_VALUE
                    break@resume
                }
            }
            continuation = EditContinuation(this@SettingsRepository, completion)
        } while (false)

        val result = continuation.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = continuation.label
        // write failures are ignored
        if (label != 0) {
            if (label != 1) {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume, only an IOException carried by the result is dropped; any other failure
            // is rethrown to the caller.
            try {
                CoroutineErrors.throwOnFailure(result)
            } catch (e: IOException) {
            }
        } else {
            CoroutineErrors.throwOnFailure(result)
            // An IOException while starting the update is also dropped, and the call then returns
            // Unit as if the write had finished.
            try {
                val store = SettingsStore.dataStore(this.app)
                val writeBlock = FileIoCoroutine(action, this, null, 5.toByte())
                continuation.label = 1
                if (store.update(TransformBlock(writeBlock, null, 20.toByte()), continuation) === suspended) {
                    return suspended
                }
            } catch (e: IOException) {
            }
        }
        return Unit
    }
}

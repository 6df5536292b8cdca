/*
 * Converts the app's settings state to a versioned JSON backup string and back. encode copies a
 * SettingsState into a BackupSettings, wraps it with a format tag, version and timestamp, and
 * writes it with the shared pretty-printing json format. decode parses text with that same format
 * and checks only the envelope. resolve then merges a BackupSettings, such as the one inside a
 * decoded SettingsBackup, into a current SettingsState, keeping the current value for any field
 * that is missing or out of range. settingItems is a fixed list of label and mapper pairs built
 * once when the class loads.
 */
package com.raldevex.shutterctrl.data.settings;

import com.raldevex.shutterctrl.R;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Result.Failure;
import kotlinx.serialization.KSerializer;

import unnamed.AutoDownloadMode;
import unnamed.BackupFormatException;
import unnamed.BracketOptions;
import unnamed.BulbTimes;
import unnamed.CharArrayPool;
import unnamed.CharBufferWriter;
import unnamed.ComposeFunction1;
import unnamed.ConfigMode;
import unnamed.DefaultJsonFormat;
import unnamed.EntryIterator;
import unnamed.EnumEntriesList;
import unnamed.ErrorHandler;
import unnamed.JsonEncoding;
import unnamed.JsonFormat;
import unnamed.JsonSettings;
import unnamed.ListFactory;
import unnamed.NetUtil;
import unnamed.ObjectDeque;
import unnamed.ObjectPair;
import unnamed.Renderer;
import unnamed.Requirements;
import unnamed.SerializerModule;
import unnamed.SettingsState;
import unnamed.StackOptions;
import unnamed.StringUtil;
import unnamed.SwitchMapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members, and the abstract modifier stops it being instantiated directly.
 */
public abstract class SettingsBackupCodec {
    /**
     * Built once in the static block and used by both encode and decode, so text written here is
     * read back with the same settings.
     */
    public static final JsonFormat json;
    public static final List settingItems;

    static {
        // Starts from the library's default format and carries over its module, indent and other
        // options, so only the flags passed below differ.
        DefaultJsonFormat defaults = DefaultJsonFormat.INSTANCE;
        JsonSettings base = defaults.configuration;
        String indent = base.prettyPrintIndent;
        String textSetting = base.textSetting;
        ConfigMode modeSetting = base.modeSetting;
        boolean flagSetting = base.flagSetting;
        SerializerModule module = defaults.serializersModule;
        boolean otherFlagSetting = base.otherFlagSetting;
        short packedFlags = base.packedFlags;
        // The pretty print indent may only consist of whitespace characters
        if (!indent.equals("    ")) {
            // Scans only a non-default indent and stops at the first character outside space, tab,
            // CR and LF; for an indent of "\t-" the scan reports at index 1 through
            // Requirements.fail.
            for (int index = 0; index < indent.length(); index++) {
                char symbol = indent.charAt(index);
                if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                    Requirements.fail("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                            .concat(indent));
                    break;
                }
            }
        }
        // The four leading booleans replace the defaults' first options, and every other value is
        // taken unchanged from base.
        JsonSettings configuration = new JsonSettings(true, true, true, false, indent, textSetting, flagSetting,
                modeSetting, otherFlagSetting, packedFlags);
        JsonFormat prettyJson = new JsonFormat(configuration, module);
        if (module != Renderer.defaultModule) {
            ConfigMode unusedMode = ConfigMode.NONE;
        }
        json = prettyJson;
        // Ten entries in a fixed order, each pairing a SwitchMapper built from a byte code with a
        // string resource id through labelled.
        settingItems = ListFactory.listOf(new ObjectPair[]{SettingsBackupCodec.labelled(R.string.backup_item_last_host, new SwitchMapper((byte) 6)), SettingsBackupCodec.labelled(R.string.self_timer, new SwitchMapper((byte) 7)), SettingsBackupCodec.labelled(R.string.backup_item_interval, new SwitchMapper((byte) 8)), SettingsBackupCodec.labelled(R.string.keep_screen_on, new SwitchMapper((byte) 9)), SettingsBackupCodec.labelled(R.string.backup_item_bracket, new SwitchMapper((byte) 10)), SettingsBackupCodec.labelled(R.string.backup_item_stack, new SwitchMapper((byte) 11)), SettingsBackupCodec.labelled(R.string.auto_download, new SwitchMapper((byte) 12)), SettingsBackupCodec.labelled(R.string.bulb_time, new SwitchMapper((byte) 13)), SettingsBackupCodec.labelled(R.string.live_histogram, new SwitchMapper((byte) 14)), SettingsBackupCodec.labelled(R.string.live_grid, new SwitchMapper((byte) 5))});
    }

    /**
     * Stores the mapper as the pair's first element and the boxed resource id as its second, the
     * reverse of the argument order.
     */
    public static ObjectPair labelled(int labelRes, ComposeFunction1 toProto) {
        return new ObjectPair(toProto, Integer.valueOf(labelRes));
    }

    /**
     * A blank host is written as null, and the auto-download mode is written as its enum name,
     * which resolve later matches back by name.
     */
    public static String encode(SettingsState uiState, String createdAt) {
        // getClass() throws NullPointerException when uiState is null, before any work is done.
        uiState.getClass();
        KSerializer serializer = SettingsBackup.Companion.serializer();
        BackupSettings settings = new BackupSettings(StringUtil.isBlank(uiState.host) ? null : uiState.host, uiState.selfTimer, uiState.intervalShots, uiState.intervalSec, uiState.keepScreenOn, uiState.bracketShots, uiState.bracketStepThirds, uiState.stackShots, uiState.stackStep, uiState.stackDrives, uiState.stackTowardFar, uiState.autoDownload.name(), uiState.bulbSeconds, uiState.liveHistogram, uiState.liveGrid);
        SettingsBackup backup = new SettingsBackup();
        // Tag and version must agree with decode's checks, which accept only this exact tag and
        // versions up to 1.
        backup.format = "shutterctrl-settings";
        backup.version = 1;
        backup.appVersion = "0.11.0";
        backup.createdAt = createdAt;
        backup.settings = settings;
        // Keeps the field stores above from being reordered after stores that follow, so the
        // filled backup is fully written before encoding reads it.
        VarHandle.storeStoreFence();
        CharBufferWriter writer = new CharBufferWriter((byte) 6);
        // Reuse a pooled char buffer when one is available
        char[] buffer = null;
        CharArrayPool pool = CharArrayPool.INSTANCE;
        // The pool is shared, so removing its last array and lowering totalChars by that array's
        // length happen together under its lock; an empty pool leaves buffer null.
        synchronized (pool) {
            ObjectDeque arrays = pool.arrays;
            char[] pooled = (char[]) (arrays.isEmpty() ? null : arrays.removeLast());
            if (pooled != null) {
                pool.totalChars -= pooled.length;
                buffer = pooled;
            }
        }
        // Falls back to a fresh 128-char array when the pool had nothing to give.
        writer.buffer = buffer == null ? new char[128] : buffer;
        try {
            JsonEncoding.encodeToWriter(json, writer, serializer, backup);
            return writer.toString();
        } finally {
            writer.release();
        }
    }

    /**
     * Field values are not range-checked here; resolve does that later.
     */
    public static SettingsBackup decode(String text) throws BackupFormatException {
        text.getClass();
        Object result;
        // Any throwable from parsing, including a failed cast, becomes a Failure value instead of
        // propagating, and the next line maps it to null.
        try {
            result = (SettingsBackup) json.decodeFromString(text, SettingsBackup.Companion.serializer());
        } catch (Throwable e) {
            result = ErrorHandler.failure(e);
        }
        SettingsBackup backup = (SettingsBackup) (result instanceof Failure ? null : result);
        // A parse failure and a wrong format tag both raise BackupFormatException(false).
        if (backup == null) throw new BackupFormatException(false);
        if (!Intrinsics.areEqual(backup.format, "shutterctrl-settings")) throw new BackupFormatException(false);
        // Only a newer version, such as 2, raises the exception with true; versions 0 or below
        // pass.
        if (backup.version > 1) throw new BackupFormatException(true);
        return backup;
    }

    /**
     * Each field is taken from settings only when it is present and inside its allowed set or
     * range, otherwise current's value is kept, so a partial or hand-edited backup never leaves a
     * field unset.
     */
    public static SettingsState resolve(SettingsState current, BackupSettings settings) {
        current.getClass();
        settings.getClass();
        String host = settings.lastHost;
        // Surrounding whitespace is trimmed first, and the trimmed host is kept only if
        // NetUtil.parseAddress returns non-null; an unparsable or missing host keeps current.host.
        if (host != null) {
            String trim = StringUtil.trim(host).toString();
            host = NetUtil.parseAddress(trim) != null ? trim : null;
            if (host == null) host = current.host;
        } else {
            host = current.host;
        }
        Integer selfTimerVal = settings.selfTimer;
        // Self timer must be exactly 0, 2 or 10, so a value such as 5 keeps current.selfTimer.
        selfTimerVal = selfTimerVal != null && ListFactory.listOf(new Integer[]{0, 2, 10}).contains(selfTimerVal.intValue()) ? selfTimerVal.intValue() : current.selfTimer;
        Integer intervalShotsVal = settings.intervalShots;
        // Interval shots are accepted from 1 to 9999 and interval seconds from 2 to 3600, because
        // the upper checks are exclusive; 10000 shots or 3601 s fall back.
        intervalShotsVal = intervalShotsVal != null && 1 <= intervalShotsVal.intValue() && intervalShotsVal.intValue() < 10000 ? intervalShotsVal.intValue() : current.intervalShots;
        Integer intervalSecVal = settings.intervalSec;
        intervalSecVal = intervalSecVal != null && 2 <= intervalSecVal.intValue() && intervalSecVal.intValue() < 3601 ? intervalSecVal.intValue() : current.intervalSec;
        Boolean keepOnVal = settings.keepScreenOn;
        boolean keepOn = keepOnVal != null ? keepOnVal.booleanValue() : current.keepScreenOn;
        Integer bracketShotsVal = settings.bracketShots;
        bracketShotsVal = bracketShotsVal != null && BracketOptions.shotCounts.contains(bracketShotsVal.intValue()) ? bracketShotsVal.intValue() : current.bracketShots;
        Integer bracketStepVal = settings.bracketStepThirds;
        bracketStepVal = bracketStepVal != null && BracketOptions.stepThirds.contains(bracketStepVal.intValue()) ? bracketStepVal.intValue() : current.bracketStepThirds;
        Integer stackShotsVal = settings.stackShots;
        stackShotsVal = stackShotsVal != null && StackOptions.shotCounts.contains(stackShotsVal.intValue()) ? stackShotsVal.intValue() : current.stackShots;
        Integer stackStepVal = settings.stackStep;
        // Stack step accepts 1 to 3, and stack drives accept 1 to 20.
        stackStepVal = stackStepVal != null && 1 <= stackStepVal.intValue() && stackStepVal.intValue() < 4 ? stackStepVal.intValue() : current.stackStep;
        Integer stackDrivesVal = settings.stackDrives;
        stackDrivesVal = stackDrivesVal != null && 1 <= stackDrivesVal.intValue() && stackDrivesVal.intValue() < 21 ? stackDrivesVal.intValue() : current.stackDrives;
        Boolean towardFarVal = settings.stackTowardFar;
        boolean stackTowardFarVal = towardFarVal != null ? towardFarVal.booleanValue() : current.stackTowardFar;
        String autoDownloadName = settings.autoDownload;
        AutoDownloadMode autoDownloadVal = null;
        // Looks the mode up by its exact enum name, the form encode writes; an unknown name leaves
        // autoDownloadVal null, so the current mode is kept.
        if (autoDownloadName != null) {
            EnumEntriesList entries = AutoDownloadMode.ENTRIES;
            entries.getClass();
            EntryIterator iterator = new EntryIterator(entries);
            while (true) {
                if (!iterator.hasNext()) {
                    autoDownloadVal = null;
                    break;
                }
                AutoDownloadMode mode = (AutoDownloadMode) iterator.next();
                if (Intrinsics.areEqual(mode.name(), autoDownloadName)) {
                    autoDownloadVal = mode;
                    break;
                }
            }
        }
        autoDownloadVal = autoDownloadVal != null ? autoDownloadVal : current.autoDownload;
        Integer bulbVal = settings.bulbSeconds;
        // Bulb time must be one of BulbTimes.allowedSeconds, otherwise current.bulbSeconds is
        // used.
        Integer bulbSec = bulbVal != null ? BulbTimes.allowedSeconds.contains(bulbVal.intValue()) ? bulbVal : null : null;
        bulbSec = bulbSec != null ? bulbSec : current.bulbSeconds;
        Boolean histogramVal = settings.liveHistogram;
        boolean histogram = histogramVal != null ? histogramVal.booleanValue() : current.liveHistogram;
        Boolean showLiveGrid = settings.liveGrid;
        boolean showGrid = showLiveGrid != null ? showLiveGrid.booleanValue() : current.liveGrid;
        // The final integer is the Kotlin default-argument mask, which tells copy$default which of
        // the passed arguments to ignore in favour of current's own values.
        return SettingsState.copy$default(current, host, null, selfTimerVal, intervalShotsVal.intValue(), intervalSecVal.intValue(), keepOn, null, false, false, false, bracketShotsVal, bracketStepVal, stackShotsVal, stackStepVal, stackDrivesVal, stackTowardFarVal, autoDownloadVal, bulbSec.intValue(), histogram, showGrid, null, null, 3146690);
    }
}

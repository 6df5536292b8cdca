/*
 * The app's persisted settings: the last camera address, the client key, the shooting and series
 * options, live view options and the paired BLE remote. Values are immutable; copy$default makes a
 * changed copy.
 */
package unnamed;

import java.util.Objects;

/**
 * Immutable value type: every setting is a public final field, so changing one means building a
 * new instance, usually through copy$default. Two states are equal only when all 22 fields match,
 * and hashCode feeds the same 22 fields to Objects.hash, so equal states always hash alike.
 */
public final class SettingsState {
    /**
     * String fields here and the two remote ones default to empty strings. Nothing stops a caller
     * from passing null, and equals and hashCode both accept null through Objects.
     */
    public final String host;
    public final String keyHex;
    public final int selfTimer;
    public final int intervalShots;
    public final int intervalSec;
    public final boolean keepScreenOn;
    /**
     * Enum fields, like triggerTiming and autoDownload, are compared by identity in equals, which
     * is exact for enum constants.
     */
    public final TriggerTiming triggerTiming;
    public final boolean burstMode;
    public final boolean showPreview;
    public final boolean keepAwake;
    public final int bracketShots;
    public final int bracketStepThirds;
    public final int stackShots;
    public final int stackStep;
    public final int stackDrives;
    public final boolean stackTowardFar;
    public final AutoDownloadMode autoDownload;
    public final int bulbSeconds;
    public final boolean liveHistogram;
    public final boolean liveGrid;
    public final String remoteAddress;
    public final String remoteName;

    /**
     * The defaults, used before anything is stored.
     */
    public SettingsState() {
        // Arguments follow the constructor's order. For example, 60 and 10 fill intervalShots and
        // intervalSec, 3 and 3 the two bracket fields, 10, 1 and 3 fill stackShots, stackStep and
        // stackDrives, and 30 fills bulbSeconds. All strings start empty.
        this("", "", 0, 60, 10, true, TriggerTiming.IMMEDIATELY, false, false, false, 3, 3, 10, 1, 3, true, AutoDownloadMode.OFF, 30, false, false, "", "");
    }

    /**
     * Stores each argument unchanged, with no range or null checks, so any validation has to
     * happen before a state is built.
     */
    public SettingsState(String host, String keyHex, int selfTimer, int intervalShots, int intervalSec, boolean keepScreenOn, TriggerTiming triggerTiming, boolean burstMode, boolean showPreview, boolean keepAwake, int bracketShots, int bracketStepThirds, int stackShots, int stackStep, int stackDrives, boolean stackTowardFar, AutoDownloadMode autoDownload, int bulbSeconds, boolean liveHistogram, boolean liveGrid, String remoteAddress, String remoteName) {
        this.host = host;
        this.keyHex = keyHex;
        this.selfTimer = selfTimer;
        this.intervalShots = intervalShots;
        this.intervalSec = intervalSec;
        this.keepScreenOn = keepScreenOn;
        this.triggerTiming = triggerTiming;
        this.burstMode = burstMode;
        this.showPreview = showPreview;
        this.keepAwake = keepAwake;
        this.bracketShots = bracketShots;
        this.bracketStepThirds = bracketStepThirds;
        this.stackShots = stackShots;
        this.stackStep = stackStep;
        this.stackDrives = stackDrives;
        this.stackTowardFar = stackTowardFar;
        this.autoDownload = autoDownload;
        this.bulbSeconds = bulbSeconds;
        this.liveHistogram = liveHistogram;
        this.liveGrid = liveGrid;
        this.remoteAddress = remoteAddress;
        this.remoteName = remoteName;
    }

    /**
     * A copy with the given values; each set bit n of mask keeps this state's value for argument n.
     */
    public static SettingsState copy$default(SettingsState state, String host, String keyHex, int selfTimer, int intervalShots, int intervalSec, boolean keepScreenOn, TriggerTiming triggerTiming, boolean burstMode, boolean showPreview, boolean keepAwake, int bracketShots, int bracketStepThirds, int stackShots, int stackStep, int stackDrives, boolean stackTowardFar, AutoDownloadMode autoDownload, int bulbSeconds, boolean liveHistogram, boolean liveGrid, String remoteAddress, String remoteName, int mask) {
        // Bit n of mask picks state's value over argument n, counting host as bit 0 and remoteName
        // as bit 21. Mask 0 uses every argument as given, and 0x3FFFFF keeps all 22 values of
        // state. To change only selfTimer, clear bit 0x4: mask 0x3FFFFB yields state's values plus
        // the new selfTimer, and the other arguments are ignored. Bits above 0x200000 have no
        // effect.
        return new SettingsState(
                (mask & 0x1) != 0 ? state.host : host,
                (mask & 0x2) != 0 ? state.keyHex : keyHex,
                (mask & 0x4) != 0 ? state.selfTimer : selfTimer,
                (mask & 0x8) != 0 ? state.intervalShots : intervalShots,
                (mask & 0x10) != 0 ? state.intervalSec : intervalSec,
                (mask & 0x20) != 0 ? state.keepScreenOn : keepScreenOn,
                (mask & 0x40) != 0 ? state.triggerTiming : triggerTiming,
                (mask & 0x80) != 0 ? state.burstMode : burstMode,
                (mask & 0x100) != 0 ? state.showPreview : showPreview,
                (mask & 0x200) != 0 ? state.keepAwake : keepAwake,
                (mask & 0x400) != 0 ? state.bracketShots : bracketShots,
                (mask & 0x800) != 0 ? state.bracketStepThirds : bracketStepThirds,
                (mask & 0x1000) != 0 ? state.stackShots : stackShots,
                (mask & 0x2000) != 0 ? state.stackStep : stackStep,
                (mask & 0x4000) != 0 ? state.stackDrives : stackDrives,
                (mask & 0x8000) != 0 ? state.stackTowardFar : stackTowardFar,
                (mask & 0x10000) != 0 ? state.autoDownload : autoDownload,
                (mask & 0x20000) != 0 ? state.bulbSeconds : bulbSeconds,
                (mask & 0x40000) != 0 ? state.liveHistogram : liveHistogram,
                (mask & 0x80000) != 0 ? state.liveGrid : liveGrid,
                (mask & 0x100000) != 0 ? state.remoteAddress : remoteAddress,
                (mask & 0x200000) != 0 ? state.remoteName : remoteName);
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut that skips the 22 field comparisons when both references point to the
        // same state.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate
        // check.
        if (!(other instanceof SettingsState)) {
            return false;
        }
        SettingsState that = (SettingsState) other;
        // Strings go through Objects.equals so null fields compare without throwing; primitives
        // and enums use ==. The chain stops at the first mismatch, starting with host.
        return Objects.equals(host, that.host)
                && Objects.equals(keyHex, that.keyHex)
                && selfTimer == that.selfTimer
                && intervalShots == that.intervalShots
                && intervalSec == that.intervalSec
                && keepScreenOn == that.keepScreenOn
                && triggerTiming == that.triggerTiming
                && burstMode == that.burstMode
                && showPreview == that.showPreview
                && keepAwake == that.keepAwake
                && bracketShots == that.bracketShots
                && bracketStepThirds == that.bracketStepThirds
                && stackShots == that.stackShots
                && stackStep == that.stackStep
                && stackDrives == that.stackDrives
                && stackTowardFar == that.stackTowardFar
                && autoDownload == that.autoDownload
                && bulbSeconds == that.bulbSeconds
                && liveHistogram == that.liveHistogram
                && liveGrid == that.liveGrid
                && Objects.equals(remoteAddress, that.remoteAddress)
                && Objects.equals(remoteName, that.remoteName);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, in constructor order. Objects.hash boxes the
        // primitives into a fresh array on each call, so the value is recomputed every time rather
        // than cached.
        return Objects.hash(host, keyHex, selfTimer, intervalShots, intervalSec, keepScreenOn, triggerTiming, burstMode, showPreview, keepAwake, bracketShots, bracketStepThirds, stackShots, stackStep, stackDrives, stackTowardFar, autoDownload, bulbSeconds, liveHistogram, liveGrid, remoteAddress, remoteName);
    }
}

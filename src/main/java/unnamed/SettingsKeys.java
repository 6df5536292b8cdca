/*
 * The preference keys of the settings, in the order of the SettingsState fields. Each key is
 * stored under the name of its SettingsState field and is named after it here.
 */
package unnamed;

/**
 * Holds one PreferenceKey per stored setting, 22 in all, each built from the name of its
 * SettingsState field. The position of a key here matches the position of that field in
 * SettingsState.copy$default, whose last argument is a bit mask with one bit per field: a cleared
 * bit means the field takes the passed value, a set bit means it keeps the old one. Changing a
 * key's string moves where that setting is read and written.
 */
public abstract class SettingsKeys {
    public static final PreferenceKey host = new PreferenceKey("host");
    public static final PreferenceKey keyHex = new PreferenceKey("keyHex");
    /**
     * Field index 2, so SettingChange kind 0 passes the mask 0x3FFFFB, in which only bit 2 is
     * cleared and only the self-timer changes.
     */
    public static final PreferenceKey selfTimer = new PreferenceKey("selfTimer");
    public static final PreferenceKey intervalShots = new PreferenceKey("intervalShots");
    public static final PreferenceKey intervalSec = new PreferenceKey("intervalSec");
    public static final PreferenceKey keepScreenOn = new PreferenceKey("keepScreenOn");
    public static final PreferenceKey triggerTiming = new PreferenceKey("triggerTiming");
    public static final PreferenceKey burstMode = new PreferenceKey("burstMode");
    public static final PreferenceKey showPreview = new PreferenceKey("showPreview");
    public static final PreferenceKey keepAwake = new PreferenceKey("keepAwake");
    public static final PreferenceKey bracketShots = new PreferenceKey("bracketShots");
    public static final PreferenceKey bracketStepThirds = new PreferenceKey("bracketStepThirds");
    public static final PreferenceKey stackShots = new PreferenceKey("stackShots");
    public static final PreferenceKey stackStep = new PreferenceKey("stackStep");
    public static final PreferenceKey stackDrives = new PreferenceKey("stackDrives");
    public static final PreferenceKey stackTowardFar = new PreferenceKey("stackTowardFar");
    /**
     * Field index 16, so SettingChange kind 1 passes the mask 0x3EFFFF, in which only bit 16 is
     * cleared.
     */
    public static final PreferenceKey autoDownload = new PreferenceKey("autoDownload");
    public static final PreferenceKey bulbSeconds = new PreferenceKey("bulbSeconds");
    public static final PreferenceKey liveHistogram = new PreferenceKey("liveHistogram");
    public static final PreferenceKey liveGrid = new PreferenceKey("liveGrid");
    public static final PreferenceKey remoteAddress = new PreferenceKey("remoteAddress");
    public static final PreferenceKey remoteName = new PreferenceKey("remoteName");
}

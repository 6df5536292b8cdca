/*
 * The preference keys of the settings, in the order of the SettingsState fields. Each key is
 * stored under the name of its SettingsState field, and has two names here: a letter (used when
 * the settings are written) and the name the repository reads it by.
 */
package unnamed;

public abstract class SettingsKeys {
    public static final PreferenceKey a = new PreferenceKey("host");
    public static final PreferenceKey deviceName = a;
    public static final PreferenceKey b = new PreferenceKey("keyHex");
    public static final PreferenceKey keyHex = b;
    public static final PreferenceKey c = new PreferenceKey("selfTimer");
    public static final PreferenceKey timerDelay = c;
    public static final PreferenceKey d = new PreferenceKey("intervalShots");
    public static final PreferenceKey shotCount = d;
    public static final PreferenceKey e = new PreferenceKey("intervalSec");
    public static final PreferenceKey intervalSeconds = e;
    public static final PreferenceKey f = new PreferenceKey("keepScreenOn");
    public static final PreferenceKey soundEnabled = f;
    public static final PreferenceKey g = new PreferenceKey("triggerTiming");
    public static final PreferenceKey triggerTiming = g;
    public static final PreferenceKey h = new PreferenceKey("burstMode");
    public static final PreferenceKey burstMode = h;
    public static final PreferenceKey i = new PreferenceKey("showPreview");
    public static final PreferenceKey showPreview = i;
    public static final PreferenceKey j = new PreferenceKey("keepAwake");
    public static final PreferenceKey keepScreenOn = j;
    public static final PreferenceKey k = new PreferenceKey("bracketShots");
    public static final PreferenceKey qualityLevel = k;
    public static final PreferenceKey l = new PreferenceKey("bracketStepThirds");
    public static final PreferenceKey sizeLevel = l;
    public static final PreferenceKey m = new PreferenceKey("stackShots");
    public static final PreferenceKey stepValue = m;
    public static final PreferenceKey n = new PreferenceKey("stackStep");
    public static final PreferenceKey repeatCount = n;
    public static final PreferenceKey o = new PreferenceKey("stackDrives");
    public static final PreferenceKey retryCount = o;
    public static final PreferenceKey p = new PreferenceKey("stackTowardFar");
    public static final PreferenceKey autoConnect = p;
    public static final PreferenceKey q = new PreferenceKey("autoDownload");
    public static final PreferenceKey lightMode = q;
    public static final PreferenceKey r = new PreferenceKey("bulbSeconds");
    public static final PreferenceKey timeoutSeconds = r;
    public static final PreferenceKey s = new PreferenceKey("liveHistogram");
    public static final PreferenceKey debugLogging = s;
    public static final PreferenceKey t = new PreferenceKey("liveGrid");
    public static final PreferenceKey darkTheme = t;
    public static final PreferenceKey u = new PreferenceKey("remoteAddress");
    public static final PreferenceKey deviceAddress = u;
    public static final PreferenceKey v = new PreferenceKey("remoteName");
    public static final PreferenceKey lastDeviceName = v;
}

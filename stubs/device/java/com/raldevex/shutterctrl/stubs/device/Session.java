/*
 * Stand-in for the phone: one session of use. It launches the app's launcher activity (read from
 * the manifest through the PackageManager), then reads commands line by line and answers each with
 * what changed on screen (the visible texts that went, "- text", and came, "+ text") and a last
 * line "ok" or "error: ...":
 *   tap TEXT         touch down and up at the centre of the visible text, through the window
 *                    manager's touch dispatch (the topmost touchable window gets it)
 *   scroll down|up   a drag up (down) over most of the screen's height, through the same path
 *   type TEXT        the focused text field's text becomes TEXT (edited through its Editable)
 *   back             the back key, to the focused window
 *   wait MS          MS milliseconds pass: the clock advances and the loopers run, in step with
 *                    real time so that the app's background threads keep pace
 *   screen FILE.png  the screen as a PNG
 *   text             the visible texts, top to bottom
 *   grant PERMISSION / revoke PERMISSION  the phone's settings screen: the app goes to the
 *                    background, the permission (e.g. ACCESS_FINE_LOCATION) is granted or revoked,
 *                    and the app comes back to the front
 *   location LAT LON a GPS fix at LAT LON, delivered as the app's location requests allow (the
 *                    clock runs on to their minimum interval after the last fix if need be)
 *   log              what the app's location log file decrypts to (through its own store and key)
 *   ble near NAME    a camera that can be paired as a Bluetooth remote comes in range (BleHost);
 *                    ble other NAME: a Bluetooth device without the remote's service; ble away:
 *                    they go out of range and their links drop
 *   bluetooth off|on the phone's Bluetooth
 *   allow, deny      answer the open runtime permission dialog (a request prints
 *                    "permission: NAME asked" for each permission it asks)
 *   pick FILE        the document picker the app opened ("picker: open asked (TYPES)") returns
 *                    FILE, a file on this machine (DocumentPicker)
 *   save FILE        the document picker the app opened to create a document ("picker: create asked
 *                    (NAME)") returns FILE, a file on this machine that the app then writes
 *   cancel           the document picker is closed without a pick
 *   camera start|stop  the PTP/IP camera stand-in on 127.0.0.1:15740; the lines it logs
 *                    ("camera: shot IMG_0005.JPG") are printed before the screen's changes, as
 *                    are the media library's ("media: Pictures/ShutterCtrl/IMG_0001.JPG 1674 bytes")
 *   usb attach       a Canon camera is plugged in over USB (UsbHost; "usb attach other": a camera
 *                    of another maker); usb detach: the cables are pulled. The USB permission
 *                    dialog prints "permission: USB NAME asked" and takes allow or deny too
 *   camera start other  the same, but SSDP, HTTP and PTP/IP play another maker's device
 *                    (camera start also answers the app's SSDP search on the address of the
 *                    system property shutterctrl.ssdp.address, 127.0.0.1 and a free port that the
 *                    phone sets, and serves its device description over HTTP on 127.0.0.1)
 *   wifi SSID [home] / wifi off  the phone joins the Wi-Fi network SSID (home: the validated one
 *                    with internet the app takes as home; else a camera's access point), whose
 *                    DHCP gateway is 127.0.0.1; or leaves Wi-Fi
 *   notification ACTION  the shown notification's action ACTION is tapped (ServiceHost runs the
 *                    services the app starts and prints its notifications before the screen's changes)
 *   quit             ends the session (as does the end of input)
 * Blank lines and lines starting with # are skipped. When input does not come from a terminal,
 * each command is echoed first ("> command"). A change of the app window's keep-screen-on flag is
 * printed ("window: keep screen on" / "window: screen may turn off"). Given a storage folder, the
 * phone keeps the app's data there between sessions (copied in before the app first runs, out at
 * the end).
 */
package com.raldevex.shutterctrl.stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.IpPrefix;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.RouteInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.raldevex.shutterctrl.ShutterCtrlApp;
import com.raldevex.shutterctrl.stubs.camera.PtpIpCamera;
import com.raldevex.shutterctrl.stubs.camera.SsdpDevice;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUiAutomation;
import org.robolectric.shadows.ShadowWifiInfo;

import unnamed.LocationTracker;

final class Session {
    /** wait advances the clock in steps of this many milliseconds, each also passing in real time. */
    private static final long STEP_MS = 10;
    private static final long TOAST_SHORT_MS = 2000;
    private static final long TOAST_LONG_MS = 3500;

    private final BufferedReader in;
    private final PrintStream out;
    private final boolean echo;
    private Application app;
    private ActivityController<? extends Activity> controller;
    private PtpIpCamera camera;
    private SsdpDevice ssdp;
    private Network wifi;
    private int nextNetworkId = 100;
    private BleHost ble;
    private UsbHost usb;
    private ServiceHost services;
    private ShadowActivity.PermissionsRequest permissionsSeen;
    private ShadowActivity.PermissionsRequest permissionsAsked;
    private final ConcurrentLinkedQueue<String> cameraLines = new ConcurrentLinkedQueue<>();
    private List<String> shown = new ArrayList<>();
    private int toastsSeen;
    private String toast;
    private long toastUntil;
    /** Whether the activity's window was last seen keeping the screen on. */
    private boolean keepScreenOn;

    /** Where the phone keeps the app's data between sessions, or null for a fresh phone each time. */
    private final java.io.File storage;
    private long lastFix;
    /** The open-document request the picker shows, or null. */
    private Intent pickerRequest;

    Session(BufferedReader in, PrintStream out, boolean echo) {
        this(in, out, echo, null);
    }

    Session(BufferedReader in, PrintStream out, boolean echo, java.io.File storage) {
        this.in = in;
        this.out = out;
        this.echo = echo;
        this.storage = storage;
    }

    void run() throws IOException {
        try {
            start();
        } catch (Throwable e) {
            fail("the app did not start", e);
            throw e;
        }
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (echo) {
                out.println("> " + line);
            }
            boolean going;
            try {
                going = command(line);
            } catch (Throwable e) {
                fail(line, e);
                going = true;
            }
            out.flush();
            if (!going) {
                return;
            }
        }
        stopCamera();
        keepData();
    }

    /** The app's data stays on the phone for the next session (when it has a storage). */
    private void keepData() throws IOException {
        if (storage != null) {
            idle();
            copyTree(app.getDataDir(), storage);
        }
    }

    /** Copies the files under from (if it exists) over those under to. */
    private static void copyTree(java.io.File from, java.io.File to) throws IOException {
        if (from == null || !from.isDirectory()) {
            return;
        }
        java.nio.file.Path source = from.toPath();
        try (java.util.stream.Stream<java.nio.file.Path> paths = java.nio.file.Files.walk(source)) {
            for (java.nio.file.Path path : (Iterable<java.nio.file.Path>) paths::iterator) {
                java.nio.file.Path target = to.toPath().resolve(source.relativize(path).toString());
                if (java.nio.file.Files.isDirectory(path)) {
                    java.nio.file.Files.createDirectories(target);
                } else {
                    java.nio.file.Files.copy(path, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** The Application is already created and its onCreate has run (Robolectric does it as Android does). */
    private void start() throws IOException {
        app = RuntimeEnvironment.getApplication();
        ssdpAddress();
        copyTree(storage, app.getDataDir());
        AndroidKeyStoreProvider.install();
        ble = new BleHost(app, out);
        usb = new UsbHost(app, out, cameraLines::add);
        services = new ServiceHost(app, out);
        DocumentPicker.install();
        MediaStoreProvider.install(cameraLines::add);
        idle();
        // A phone that is used by touch is in touch mode.
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(true);
        Intent launch = launcherIntent();
        Class<? extends Activity> activity = loadActivity(launch.getComponent().getClassName());
        out.println("device: " + app.getClass().getName() + " started, launching " + activity.getName());
        controller = Robolectric.buildActivity(activity, launch);
        controller.create().start().postCreate(null).resume().visible();
        settle();
        printChanges();
        out.println("ok");
        out.flush();
    }

    /** The manifest's MAIN/LAUNCHER activity of this package. */
    private Intent launcherIntent() {
        PackageManager packages = app.getPackageManager();
        Intent intent = packages.getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = packages.queryIntentActivities(query, 0);
            if (found.isEmpty()) {
                throw new IllegalStateException("the manifest declares no MAIN/LAUNCHER activity");
            }
            intent = query.setClassName(app.getPackageName(), found.get(0).activityInfo.name);
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadActivity(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name, true, Session.class.getClassLoader()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the launcher activity " + name + " is not on the class path", e);
        }
    }

    /** Runs one command; false when the session ends. */
    private boolean command(String line) throws Exception {
        int space = line.indexOf(' ');
        String name = space < 0 ? line : line.substring(0, space);
        String argument = space < 0 ? "" : line.substring(space + 1).trim();
        switch (name) {
            case "tap":
                tap(argument);
                break;
            case "type":
                type(argument);
                break;
            case "scroll":
                scroll(argument);
                break;
            case "back":
                back();
                break;
            case "wait":
                pass(parseMillis(argument));
                break;
            case "screen":
                screen(argument);
                return true;
            case "text":
                for (String text : visibleTexts()) {
                    out.println(text);
                }
                out.println("ok");
                return true;
            case "camera":
                camera(argument);
                break;
            case "wifi":
                wifi(argument);
                break;
            case "grant":
            case "revoke":
                settings(name, argument);
                break;
            case "location":
                location(argument);
                break;
            case "log":
                log();
                return true;
            case "pick":
            case "save":
            case "cancel":
                pickerAnswer(name, argument);
                break;
            case "ble":
                if (argument.startsWith("near ") || argument.startsWith("other ")) {
                    ble.near(argument.substring(argument.indexOf(' ') + 1).trim(), argument.startsWith("near "));
                } else if (argument.equals("away")) {
                    ble.away();
                } else {
                    throw new CommandError("ble near NAME|other NAME|away");
                }
                break;
            case "bluetooth":
                if (!argument.equals("on") && !argument.equals("off")) {
                    throw new CommandError("bluetooth off|on");
                }
                ble.enabled(argument.equals("on"));
                break;
            case "notification":
                if (!services.tapAction(argument)) {
                    throw new CommandError("no notification shows an action \"" + argument + "\"");
                }
                break;
            case "allow":
            case "deny":
                answerPermissions(name.equals("allow"));
                break;
            case "usb":
                if (argument.equals("attach") || argument.equals("attach other")) {
                    Intent attached = usb.attach(argument.equals("attach"));
                    if (attached != null && activity() != null && !activity().isDestroyed()) {
                        controller.newIntent(attached);
                    }
                } else if (argument.equals("detach")) {
                    usb.detach();
                } else {
                    throw new CommandError("usb attach|attach other|detach");
                }
                break;
            case "quit":
                stopCamera();
                keepData();
                out.println("ok");
                return false;
            default:
                out.println("error: unknown command: " + name
                        + " (tap TEXT, scroll down|up, type TEXT, back, wait MS, screen FILE.png, text, camera start|stop,"
                        + " ble near NAME|other NAME|away, bluetooth off|on, allow, deny, pick FILE, save FILE, cancel,"
                        + " usb attach|attach other|detach, wifi SSID [home]|off, notification ACTION, quit)");
                return true;
        }
        settle();
        printChanges();
        out.println("ok");
        return true;
    }

    // ---- commands ----

    private void tap(String wanted) {
        if (wanted.isEmpty()) {
            throw new CommandError("tap needs the text to touch");
        }
        Screen.Text target = find(wanted);
        float x = target.bounds.exactCenterX();
        float y = target.bounds.exactCenterY();
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, x, y);
        idle();
        touch(MotionEvent.ACTION_UP, down, x, y);
    }

    /** A drag over 70% of the screen's height in ten moves, at the middle of its width. */
    private void scroll(String direction) {
        if (!direction.equals("down") && !direction.equals("up")) {
            throw new CommandError("scroll down|up");
        }
        android.util.DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        float x = metrics.widthPixels / 2f;
        float from = metrics.heightPixels * (direction.equals("down") ? 0.85f : 0.15f);
        float to = metrics.heightPixels * (direction.equals("down") ? 0.15f : 0.85f);
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, x, from);
        for (int step = 1; step <= 10; step++) {
            idle();
            touch(MotionEvent.ACTION_MOVE, down, x, from + (to - from) * step / 10);
        }
        idle();
        touch(MotionEvent.ACTION_UP, down, x, to);
    }

    private static void touch(int action, long downTime, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        ShadowUiAutomation.injectInputEvent(event);
        event.recycle();
    }

    /** The visible text to touch: the same text, else one that differs only in case, else the one text containing it. */
    private Screen.Text find(String wanted) {
        List<Screen.Text> texts = Screen.texts(Screen.windows());
        Screen.Text found = pick(texts, wanted, 0);
        if (found == null) {
            found = pick(texts, wanted, 1);
        }
        if (found == null) {
            List<Screen.Text> containing = new ArrayList<>();
            for (Screen.Text text : texts) {
                if (text.text.toLowerCase().contains(wanted.toLowerCase())) {
                    containing.add(text);
                }
            }
            if (containing.size() == 1) {
                found = containing.get(0);
            } else if (containing.size() > 1) {
                StringBuilder names = new StringBuilder();
                for (Screen.Text text : containing) {
                    names.append(names.length() == 0 ? "" : ", ").append('"').append(text.text).append('"');
                }
                throw new CommandError("\"" + wanted + "\" is in several texts: " + names);
            }
        }
        if (found == null) {
            throw new CommandError("no visible text \"" + wanted + "\"");
        }
        return found;
    }

    /** The match in the topmost window (first from the top of it); mode 0 exact, 1 ignoring case. */
    private static Screen.Text pick(List<Screen.Text> texts, String wanted, int mode) {
        Screen.Text best = null;
        for (Screen.Text text : texts) {
            boolean same = mode == 0 ? text.text.equals(wanted) : text.text.equalsIgnoreCase(wanted);
            if (same && (best == null || text.window > best.window)) {
                best = text;
            }
        }
        return best;
    }

    private void type(String text) {
        View focused = null;
        List<Screen.Window> windows = Screen.windows();
        for (int i = windows.size() - 1; i >= 0 && focused == null; i--) {
            focused = windows.get(i).root.findFocus();
        }
        if (!(focused instanceof TextView) || ((TextView) focused).getEditableText() == null || !focused.onCheckIsTextEditor()) {
            throw new CommandError("no text field has the focus" + (focused == null ? "" : " (focus is on " + focused.getClass().getSimpleName() + ")"));
        }
        Editable editable = ((TextView) focused).getEditableText();
        editable.replace(0, editable.length(), text);
    }

    private void back() {
        long now = SystemClock.uptimeMillis();
        boolean handled = ShadowUiAutomation.injectInputEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        idle();
        now = SystemClock.uptimeMillis();
        handled |= ShadowUiAutomation.injectInputEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        if (!handled && activity() != null && !activity().isFinishing()) {
            activity().onBackPressed();
        }
    }

    private static long parseMillis(String argument) {
        try {
            long ms = Long.parseLong(argument);
            if (ms >= 0) {
                return ms;
            }
        } catch (NumberFormatException e) {
            // reported below
        }
        throw new CommandError("wait needs a number of milliseconds");
    }

    /** Lets ms pass: the clock advances step by step, the main looper runs what falls due, real time passes alongside. */
    private void pass(long ms) throws InterruptedException {
        long left = ms;
        while (left > 0) {
            long step = Math.min(STEP_MS, left);
            Thread.sleep(step);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            ble.tick();
            services.tick();
            noticeToast();
            left -= step;
        }
    }

    private void screen(String file) throws IOException {
        if (file.isEmpty()) {
            throw new CommandError("screen needs a file name");
        }
        settle();
        int[] size = Screen.draw(Screen.windows(), app.getResources().getDisplayMetrics(), toastShown(), file);
        out.println("screen: " + file + " (" + size[0] + "x" + size[1] + ")");
        out.println("ok");
    }

    private void camera(String argument) {
        if (argument.equals("start") || argument.equals("start other")) {
            boolean other = argument.equals("start other");
            if (camera == null) {
                camera = new PtpIpCamera();
                camera.model().setLog(cameraLines::add);
            }
            camera.setManufacturer(other ? "Nikon Corporation" : "Canon Inc.");
            if (!camera.isRunning()) {
                try {
                    camera.start();
                } catch (IOException e) {
                    throw new CommandError("the camera cannot listen on 127.0.0.1:" + PtpIpCamera.DEFAULT_PORT + ": " + e.getMessage());
                }
            }
            if (ssdp != null) {
                ssdp.stop();
            }
            ssdp = other ? new SsdpDevice(ssdpAddress(), "Nikon Corporation", "Nikon Z 6", "Z 6")
                    : new SsdpDevice(ssdpAddress(), "Canon", "Canon EOS R6", "EOS R6");
            ssdp.setLog(cameraLines::add);
            try {
                ssdp.start();
            } catch (IOException e) {
                throw new CommandError("the camera cannot answer SSDP on " + ssdpAddress() + ": " + e.getMessage());
            }
            out.println("camera: PTP/IP camera on 127.0.0.1:" + camera.port() + ", SSDP on " + System.getProperty(SSDP_ADDRESS)
                    + (other ? " (another maker)" : ""));
        } else if (argument.equals("stop")) {
            stopCamera();
            out.println("camera: stopped");
        } else {
            throw new CommandError("camera start|start other|stop");
        }
    }

    /** The open permission dialog's answer: the permissions are granted (or not) and the activity is told. */
    private void answerPermissions(boolean allow) throws Exception {
        if (usb.answer(allow)) {
            return;
        }
        ShadowActivity.PermissionsRequest request = permissionsAsked;
        if (request == null) {
            throw new CommandError("no permission dialog is open");
        }
        permissionsAsked = null;
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        out.println("permission: " + (allow ? "allowed" : "denied"));
        activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The picker's answer: the picked file (then a moment for the app to show it), or a cancel. */
    private void pickerAnswer(String name, String path) throws InterruptedException {
        if (pickerRequest == null) {
            throw new CommandError("the document picker is not open");
        }
        java.io.File file = new java.io.File(path);
        if (name.equals("pick") && !file.isFile()) {
            throw new CommandError("pick needs a file on this machine: " + path);
        }
        boolean create = DocumentPicker.creates(pickerRequest);
        if (!name.equals("cancel") && create != name.equals("save")) {
            throw new CommandError(create ? "the picker asks where to save: save FILE" : "the picker asks for a file to open: pick FILE");
        }
        Intent request = pickerRequest;
        pickerRequest = null;
        if (name.equals("cancel")) {
            shadowOf(activity()).receiveResult(request, Activity.RESULT_CANCELED, null);
            return;
        }
        shadowOf(activity()).receiveResult(request, Activity.RESULT_OK, DocumentPicker.picked(file));
        if (create) {
            // The app writes the document on its own threads.
            for (int i = 0; i < 200 && file.length() == 0; i++) {
                pass(STEP_MS);
            }
            return;
        }
        List<String> before = visibleTexts();
        for (int i = 0; i < 200 && visibleTexts().equals(before); i++) {
            pass(STEP_MS);
        }
    }

    private void stopCamera() {
        if (camera != null && camera.isRunning()) {
            camera.stop();
        }
        if (ssdp != null) {
            ssdp.stop();
            ssdp = null;
        }
    }

    private static final String SSDP_ADDRESS = "shutterctrl.ssdp.address";

    /** Where the app's SSDP search goes and the camera answers: set once to 127.0.0.1 and a free UDP port. */
    private static synchronized InetSocketAddress ssdpAddress() {
        String value = System.getProperty(SSDP_ADDRESS);
        if (value == null) {
            try (DatagramSocket probe = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
                value = "127.0.0.1:" + probe.getLocalPort();
            } catch (IOException e) {
                throw new IllegalStateException("no free UDP port on 127.0.0.1", e);
            }
            System.setProperty(SSDP_ADDRESS, value);
        }
        int colon = value.lastIndexOf(':');
        return new InetSocketAddress(value.substring(0, colon), Integer.parseInt(value.substring(colon + 1)));
    }

    /** The phone joins Wi-Fi network SSID (home: validated, with internet) whose DHCP gateway is 127.0.0.1, or leaves Wi-Fi. */
    private void wifi(String argument) throws IOException {
        String[] parts = argument.split("\\s+");
        if (argument.isEmpty() || parts.length > 2 || parts.length == 2 && !parts[1].equals("home")) {
            throw new CommandError("wifi SSID [home] | wifi off");
        }
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        WifiManager wifiManager = app.getSystemService(WifiManager.class);
        if (wifi != null) {
            Network lost = wifi;
            wifi = null;
            shadowOf(connectivity).removeNetwork(lost);
            shadowOf(wifiManager).setConnectionInfo(null);
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onLost(lost);
            }
        }
        if (argument.equals("off")) {
            out.println("wifi: off");
            return;
        }
        boolean home = parts.length == 2;
        InetAddress gateway = InetAddress.getByName("127.0.0.1");
        WifiInfo info = ShadowWifiInfo.newInstance();
        // Android shows the SSID only to an app that holds the location permission.
        boolean located = app.checkPermission(android.Manifest.permission.ACCESS_FINE_LOCATION, android.os.Process.myPid(),
                android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        shadowOf(info).setSSID(located ? "\"" + parts[0] + "\"" : WifiManager.UNKNOWN_SSID);
        shadowOf(info).setInetAddress(gateway);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        if (home) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(capabilities).setTransportInfo(info);
        LinkProperties link = new LinkProperties();
        link.setInterfaceName("wlan0");
        link.addRoute(new RouteInfo(new IpPrefix("0.0.0.0/0"), gateway, "wlan0"));
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F;
        wifi = ShadowNetwork.newInstance(nextNetworkId++);
        shadowOf(connectivity).addNetwork(wifi, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(connectivity).setNetworkCapabilities(wifi, capabilities);
        shadowOf(connectivity).setLinkProperties(wifi, link);
        shadowOf(wifiManager).setConnectionInfo(info);
        shadowOf(wifiManager).setDhcpInfo(dhcp);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(wifi);
            callback.onCapabilitiesChanged(wifi, capabilities);
            callback.onLinkPropertiesChanged(wifi, link);
        }
        out.println("wifi: joined " + parts[0] + (home ? " (home)" : "") + ", gateway 127.0.0.1");
    }

    /** The phone's settings screen: the app leaves the front while the user changes one of its permissions. */
    private void settings(String name, String argument) {
        if (argument.isEmpty()) {
            throw new CommandError(name + " needs a permission, e.g. ACCESS_FINE_LOCATION");
        }
        String permission = argument.contains(".") ? argument : "android.permission." + argument;
        boolean shown = activity() != null && !activity().isDestroyed();
        if (shown) {
            controller.pause().stop();
            idle();
        }
        if (name.equals("grant")) {
            shadowOf(app).grantPermissions(permission);
        } else {
            shadowOf(app).denyPermissions(permission);
        }
        out.println("settings: " + permission + (name.equals("grant") ? " granted" : " revoked"));
        if (shown) {
            controller.restart().resume();
        }
    }

    /** A GPS fix, held back until the minimum interval of the app's GPS requests has passed since the last fix one reached. */
    private void location(String argument) throws InterruptedException {
        String[] parts = argument.split("\\s+");
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(parts[0]);
            longitude = Double.parseDouble(parts[1]);
        } catch (RuntimeException e) {
            throw new CommandError("location needs a latitude and a longitude in degrees");
        }
        LocationManager locations = app.getSystemService(LocationManager.class);
        long due = lastFix;
        List<LocationRequest> requests = shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER);
        for (LocationRequest request : requests) {
            due = Math.max(due, lastFix + request.getMinUpdateIntervalMillis());
        }
        long now = SystemClock.elapsedRealtime();
        if (lastFix > 0 && now < due) {
            out.println("location: " + (due - now) + " ms pass until the app's next GPS update");
            pass(due - now);
        }
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        lastFix = requests.isEmpty() ? lastFix : SystemClock.elapsedRealtime();
        shadowOf(locations).simulateLocation(fix);
        out.println("location: GPS fix " + latitude + " " + longitude);
    }

    /** The location log file as the app's store decrypts it with the app's key, read on the tracker's executor as the store wants. */
    private void log() throws Exception {
        LocationTracker tracker = ((ShutterCtrlApp) app).getContainer().location;
        String text = tracker.executor.submit(tracker.logStore::read).get();
        if (text == null) {
            out.println("log: no log");
        } else {
            for (String line : text.split("\n")) {
                out.println("log: " + line);
            }
        }
        out.println("ok");
    }

    /** After a session in a test: the app goes to the background, so the next test's phone starts with no activity in front. */
    void background() {
        if (activity() != null && !activity().isDestroyed()) {
            controller.pause().stop();
            idle();
        }
    }

    // ---- the screen ----

    private Activity activity() {
        return controller == null ? null : controller.get();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs what is due; an activity that finished goes through pause, stop and destroy; started intents are told. */
    private void settle() {
        idle();
        // Work the app hands to its background threads (a settings write) comes back within a few
        // milliseconds of real time, as on a phone; the clock does not move meanwhile.
        for (int i = 0; i < 5; i++) {
            java.util.concurrent.locks.LockSupport.parkNanos(STEP_MS * 1_000_000L);
            idle();
        }
        Activity activity = activity();
        if (activity != null && activity.isFinishing() && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
            idle();
            out.println("activity: " + activity.getClass().getSimpleName() + " finished");
        }
        Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            if (DocumentPicker.asks(started)) {
                pickerRequest = started;
                out.println(DocumentPicker.creates(started) ? "picker: create asked (" + started.getStringExtra(Intent.EXTRA_TITLE) + ")"
                        : "picker: open asked (" + DocumentPicker.types(started) + ")");
            } else {
                out.println("activity: started " + started);
            }
        }
        noticeToast();
        ble.tick();
        services.tick();
        idle();
        String usbAsked = usb.dialogOpened();
        if (usbAsked != null) {
            out.println("permission: USB " + usbAsked + " asked");
        }
        ShadowActivity.PermissionsRequest request = activity == null ? null : shadowOf(activity).getLastRequestedPermission();
        if (request != null && request != permissionsSeen) {
            permissionsSeen = request;
            permissionsAsked = request;
            for (String permission : request.requestedPermissions) {
                out.println("permission: " + permission + " asked");
            }
        }
        noticeWindowFlags();
    }

    /** Prints the activity window's keep-screen-on flag when it changed. */
    private void noticeWindowFlags() {
        Activity activity = activity();
        boolean on = activity != null && !activity.isDestroyed()
                && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
        if (on != keepScreenOn) {
            keepScreenOn = on;
            out.println(on ? "window: keep screen on" : "window: screen may turn off");
        }
    }

    private void noticeToast() {
        int count = ShadowToast.shownToastCount();
        if (count != toastsSeen) {
            toastsSeen = count;
            Toast latest = ShadowToast.getLatestToast();
            toast = ShadowToast.getTextOfLatestToast();
            toastUntil = SystemClock.uptimeMillis() + (latest != null && latest.getDuration() == Toast.LENGTH_LONG ? TOAST_LONG_MS : TOAST_SHORT_MS);
        }
    }

    private String toastShown() {
        return toast != null && SystemClock.uptimeMillis() < toastUntil ? toast : null;
    }

    /** The visible texts, window by window from the bottom one; a later window's texts follow a "[window]" line; a toast last. */
    private List<String> visibleTexts() {
        List<String> lines = new ArrayList<>();
        int window = 0;
        for (Screen.Text text : Screen.texts(Screen.windows())) {
            while (window < text.window) {
                window++;
                lines.add("[window " + (window + 1) + "]");
            }
            lines.add(text.text);
        }
        String toastText = toastShown();
        if (toastText != null) {
            lines.add("[toast] " + toastText);
        }
        return lines;
    }

    /** Prints how the visible texts changed since the last time: "- gone", "+ new", or "(no change)". */
    private void printChanges() {
        for (String line; (line = cameraLines.poll()) != null;) {
            out.println(line);
        }
        services.print();
        List<String> now = visibleTexts();
        List<String> before = shown;
        shown = now;
        int[][] common = new int[before.size() + 1][now.size() + 1];
        for (int i = before.size() - 1; i >= 0; i--) {
            for (int j = now.size() - 1; j >= 0; j--) {
                common[i][j] = before.get(i).equals(now.get(j)) ? common[i + 1][j + 1] + 1 : Math.max(common[i + 1][j], common[i][j + 1]);
            }
        }
        int i = 0;
        int j = 0;
        boolean changed = false;
        while (i < before.size() || j < now.size()) {
            if (i < before.size() && j < now.size() && before.get(i).equals(now.get(j))) {
                i++;
                j++;
            } else if (i < before.size() && (j == now.size() || common[i + 1][j] >= common[i][j + 1])) {
                out.println("- " + before.get(i++));
                changed = true;
            } else {
                out.println("+ " + now.get(j++));
                changed = true;
            }
        }
        if (!changed) {
            out.println("(no change)");
        }
    }

    private void fail(String what, Throwable e) {
        if (e instanceof CommandError) {
            out.println("error: " + e.getMessage());
            return;
        }
        e.printStackTrace();
        out.println("error: " + what + ": " + e);
    }

    /** A command that cannot be carried out as given. */
    private static final class CommandError extends RuntimeException {
        CommandError(String message) {
            super(message);
        }
    }
}

/*
 * The You tab (RouteEntry kind 4): the header over the Bluetooth panel (BleConnectionScreen). It
 * gives the panel the Bluetooth controller's state, the saved remote from the settings (fields 20
 * and 21), a UI scope, the scanner with its permission launcher (pending actions in scanState) and
 * the shot-in-flight state.
 */
package unnamed;

import android.content.Context;

import com.raldevex.shutterctrl.R;

import kotlinx.coroutines.CoroutineScope;

public final class YouScreen {
    /**
     * Group key for startGroup; the matching endGroup(false) is the last call of show.
     */
    private static final int KEY = 1_960_000;
    /**
     * Built once and shared by every composition, so the remembered launcher is handed the same
     * contract each time.
     */
    private static final ResultContract PERMISSIONS = new ResultContract((byte) 2);

    private YouScreen() {
    }

    /**
     * Reads the app container from the provided Context, collects the Bluetooth connection and
     * settings flows as state, and remembers a scanner and a shot flag before building the panel
     * inside a full-size column under the You header.
     */
    public static void show(UiComposer composer) {
        composer.startGroup(KEY);
        Context context = (Context) composer.consume(PlatformLocals.context);
        AppContainer session = ServiceLocator.from(context);
        ShutterBluetoothController bluetooth = session.bluetooth;
        MutableValue connection = FlowOps.collectState(bluetooth.getConnectionState(), composer);
        MutableValue settings = FlowOps.collectState(session.settings.state, composer);
        CoroutineScope connector = Effects.rememberCoroutineScope(composer);
        Object slot = composer.rememberedValue();
        // EMPTY means nothing was remembered yet at this position, so the scanner is made once and
        // reused on later recompositions.
        if (slot == SentinelValue.EMPTY) {
            slot = new BleScanner(bluetooth, StateOps.mutableOf(null));
            composer.updateRememberedValue(slot);
        }
        BleScanner scanner = (BleScanner) slot;
        // Taken again on every composition with the scanner passed in, and stored back on the
        // remembered scanner.
        scanner.launcher = ComposeEncoderUtils.rememberResultLauncher(PERMISSIONS, scanner, composer, 0);
        Object shootState = composer.rememberedValue();
        if (shootState == SentinelValue.EMPTY) {
            shootState = StateOps.mutableOf(false);
            composer.updateRememberedValue(shootState);
        }
        SettingsState saved = (SettingsState) settings.getValue();
        BleConnectionScreen panel = new BleConnectionScreen();
        panel.bleClient = bluetooth;
        panel.scanner = scanner;
        // A fresh state each call, seeded from the saved remote address and name.
        panel.selectedDevice = StateOps.mutableOf(new DeviceState(saved.remoteAddress, saved.remoteName));
        panel.connector = connector;
        panel.session = session;
        panel.connectionState = connection;
        panel.context = context;
        panel.shootState = (MutableValue) shootState;
        panel.scanState = scanner.pending;
        Widgets.openColumn(composer, Modifier.fillMaxSize(EmptyModifier.INSTANCE, 1f), Arrangement.Top, Alignment.Start);
        SectionViews.header(StringLookup.text(R.string.tab_you, composer), null, false, null, composer, 0, 30);
        panel.apply(ColumnContext.INSTANCE, composer, 0);
        // Groups nest: this end closes the group opened after startGroup(KEY) and the next one
        // closes KEY's own group, so the order must stay.
        composer.endGroup(true);
        composer.endGroup(false);
    }
}

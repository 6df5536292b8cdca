/*
 * Renders the Bluetooth connection panel as one composable body, choosing what to show from the
 * current connection state. apply always draws a warning header first. It then branches on the
 * state value: a connected device with connect, shoot and disconnect actions; a connecting notice;
 * a scan in progress listing each found device; or an idle or error view with reconnect, forget
 * and pair entries. Every click handler is cached in the composer's remembered slots and rebuilt
 * only when an object it captures changes. Each branch opens its own replaceable group so that
 * slots stay aligned when the state switches between branches.
 */
package unnamed;

import android.content.Context;

import com.raldevex.shutterctrl.R;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is set before apply runs and is only read there. apply copies each field into a
 * local, so the handlers built in one pass capture the values current at that pass.
 */
public final class BleConnectionScreen implements TriFunction {
    public ShutterBluetoothController bleClient;
    public BleScanner scanner;
    public MutableValue selectedDevice;
    public CoroutineScope connector;
    public AppContainer session;
    public MutableValue connectionState;
    public Context context;
    public MutableValue shootState;
    public MutableValue scanState;

    @Override
    public final Object apply(Object scope, Object composerArg, Object changedArg) {
        ShutterBluetoothController bleClient = this.bleClient;
        BleScanner scanner = this.scanner;
        MutableValue selectedDevice = this.selectedDevice;
        CoroutineScope connector = this.connector;
        AppContainer session = this.session;
        MutableValue connectionState = this.connectionState;
        Context context = this.context;
        MutableValue shootState = this.shootState;
        MutableValue scanState = this.scanState;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        // The second argument is false only when bit 0x10 is set and bit 0x01 is clear. For
        // example, dirty 16 gives 16 & 0x11 = 16, which is false, while dirty 17 gives 17, which
        // is true. When the call returns false, the whole body is skipped through skipToGroupEnd.
        if (composer.shouldRecompose(dirty & 1, (dirty & 0x11) != 16)) {
            String confirmTitle = StringLookup.text(R.string.needs_confirming, composer);
            String confirmSubtitle = StringLookup.text(R.string.ble_confirm_sub, composer);
            ImageVector warningIcon = ShootIcons.warning();
            Object themeProvider = ThemeValues.localPalette;
            Palette colorPalette = (Palette) composer.get(themeProvider);
            // The warning header is drawn in every state, before the state-specific content, so it
            // always takes the first slots of this group.
            SettingsItem.entry(confirmTitle, confirmSubtitle, warningIcon, colorPalette.warning, 0L, false, null, null, null, composer, 0, 496);
            // The state is read once, and that one value drives every branch below, so a change
            // between reads cannot mix two branches in one pass.
            ConnectionState value = (ConnectionState) connectionState.getValue();
            boolean isConnected = value instanceof ConnectionState.Connected;
            Object empty = SentinelValue.EMPTY;
            if (isConnected) {
                // Each branch starts a group with its own fixed key. When the state moves, for
                // example from connecting to connected, the composer then sees different groups
                // rather than mismatched slots.
                composer.startReplaceableGroup(-807985249);
                ConnectionState.Connected connectedDeviceState = (ConnectionState.Connected) value;
                SettingsItem.entry(
                        StringLookup.format(R.string.ble_connected, new Object[]{connectedDeviceState.name}, composer),
                        StringLookup.text(R.string.ble_connected_sub, composer),
                        ShootIcons.bluetooth(),
                        ((Palette) composer.get(themeProvider)).primary,
                        0L, false, null, null, null, composer, 0, 496
                );
                // The row fills the full width with a fraction of 1.0 and is padded by the screen
                // padding and 8.
                Modifier rowModifier = Modifier.padding(Modifier.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), ThemeValues.horizontalPadding, 8.0F);
                MeasurePolicy measurePolicy = RowColumnPolicy.row(Arrangement.spacedBy(10.0F), Alignment.CenterVertically);
                // The composition id is hashed into an int, and SetHash below stores it on the row
                // node.
                int currentCompositeKeyHash = Long.hashCode(composer.compositionId);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ModifierOps.materialize(composer, rowModifier);
                // startNode opens the row node: a node is created on first insertion and reused on
                // later passes. The property setters after it must run while that node is open,
                // and endGroup(true) below closes it.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                StateOps.applySetter(NodeDefaults.measurePolicySetter, composer, measurePolicy);
                StateOps.applySetter(NodeDefaults.localsSetter, composer, localMap);
                StateOps.applySetter(NodeDefaults.keyHashSetter, composer, Integer.valueOf(currentCompositeKeyHash));
                StateOps.markUpdated(composer);
                StateOps.applySetter(NodeDefaults.modifierSetter, composer, materialized);
                // The handler is rebuilt only when connector, bleClient or context is a different
                // instance, or when the slot still holds the EMPTY marker on first composition.
                // shootState is captured but is not part of this check.
                boolean changed1 = composer.changedInstance(connector) | composer.changedInstance(bleClient) | composer.changedInstance(context);
                Object remembered1 = composer.rememberedValue();
                if (changed1 || remembered1 == empty) {
                    ConnectClick connectClick = new ConnectClick((byte) 0);
                    remembered1 = connectClick;
                    connectClick.connector = connector;
                    connectClick.bleClient = bleClient;
                    connectClick.context = context;
                    connectClick.shootState = shootState;
                    // The fence orders the field writes before the handler is stored in the slot,
                    // so readers of the slot see a fully filled handler.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered1);
                }
                ClickHandler onClick = (ClickHandler) remembered1;
                Modifier weightModifier = Modifier.weight(EmptyModifier.INSTANCE, 1.0F, true);
                // Unlike the click handlers, this content action is created anew on every pass and
                // is wrapped by composableLambda under a fixed key.
                ShootButtonAction shootAction = new ShootButtonAction((byte) 0);
                shootAction.shootState = shootState;
                VarHandle.storeStoreFence();
                Widgets.iconButton(onClick, weightModifier, false, FlowOps.composableLambda(-1640920662, shootAction, composer), composer, 3072, 4);
                String shootLabel = StringLookup.text(R.string.shoot, composer);
                ImageVector cameraIcon = ShootIcons.camera();
                Modifier shootModifier = Modifier.weight(EmptyModifier.INSTANCE, 1.4F, true);
                boolean changed2 = composer.changedInstance(connector) | composer.changedInstance(bleClient) | composer.changedInstance(context);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    // ConnectClick is reused here with mode byte 1 instead of 0, so the icon
                    // button and the shoot button share one class and differ only in that byte.
                    // The shoot handler takes its own remembered slot.
                    ConnectClick shootClick = new ConnectClick((byte) 1);
                    remembered2 = shootClick;
                    shootClick.connector = connector;
                    shootClick.bleClient = bleClient;
                    shootClick.context = context;
                    shootClick.shootState = shootState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered2);
                }
                Widgets.actionButton(shootLabel, (ClickHandler) remembered2, shootModifier, cameraIcon, false, 0L, 0L, composer, 0, 112);
                // This endGroup(true) closes the row node opened by startNode. It must come before
                // the disconnect card, or that card would be placed inside the row.
                composer.endGroup(true);
                String disconnectLabel = StringLookup.text(R.string.ble_disconnect, composer);
                ImageVector disconnectIcon = ShootIcons.disconnect();
                // The disconnect handler depends only on bleClient, so a change to any other
                // captured object does not rebuild it.
                boolean changed3 = composer.changedInstance(bleClient);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == empty) {
                    DisconnectClick disconnectClick = new DisconnectClick((byte) 1);
                    remembered3 = disconnectClick;
                    disconnectClick.bleClient = bleClient;
                    disconnectClick.shootState = shootState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered3);
                }
                SettingsItem.entry(disconnectLabel,
                        null,
                        disconnectIcon,
                        0L, 0L, false, null, (ClickHandler) remembered3, null,
                        composer, 0, 378);
                composer.endGroup(false);
            } else if (value instanceof ConnectionState.Connecting) {
                composer.startReplaceableGroup(-718737255);
                ConnectionState.Connecting connectingState = (ConnectionState.Connecting) value;
                SettingsItem.entry(
                        StringLookup.format(R.string.ble_connecting, new Object[]{connectingState.name}, composer),
                        StringLookup.text(R.string.ble_connecting_sub, composer),
                        ShootIcons.searching(),
                        0L, 0L, false, null, null, null, composer, 0, 504);
                composer.endGroup(false);
            } else if (value instanceof ConnectionState.Scanning) {
                // In this branch the state carries the list of found devices. A searching card
                // with a stop action is drawn first, followed by one card per device.
                composer.startReplaceableGroup(-805820426);
                String searching = StringLookup.text(R.string.ble_searching, composer);
                String searchingSubtitle = StringLookup.text(R.string.ble_searching_sub, composer);
                ImageVector searchIcon = ShootIcons.searching();
                String stopLabel = StringLookup.text(R.string.ble_stop, composer);
                boolean changed1 = composer.changedInstance(bleClient);
                Object remembered1 = composer.rememberedValue();
                if (changed1 || remembered1 == empty) {
                    StopClick stopClick = new StopClick((byte) 1);
                    remembered1 = stopClick;
                    stopClick.bleClient = bleClient;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered1);
                }
                SettingsItem.entry(searching,
                        searchingSubtitle,
                        searchIcon,
                        0L, 0L, false, stopLabel, (ClickHandler) remembered1, null,
                        composer, 0, 312);
                // Each pass of the loop reads the next remembered slot. Slots are therefore
                // matched to devices by their position in the list, and an empty list draws only
                // the searching card.
                for (DeviceItem device : ((ConnectionState.Scanning) value).devices) {
                    String deviceLabel = device.name;
                    String deviceId = device.address;
                    ImageVector deviceIcon = ShootIcons.camera();
                    // The handler for a device is rebuilt when that device object or any of the
                    // shared services is a different instance. The click then carries exactly the
                    // device shown on that card.
                    boolean changed2 = composer.changedInstance(bleClient) | composer.changedInstance(scanner) | composer.changedInstance(device)
                            | composer.changedInstance(connector) | composer.changedInstance(session);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        DeviceClick deviceClick = new DeviceClick((byte) 1);
                        remembered2 = deviceClick;
                        deviceClick.bleClient = bleClient;
                        deviceClick.device = device;
                        deviceClick.connector = connector;
                        deviceClick.session = session;
                        deviceClick.scanner = scanner;
                        deviceClick.scanState = scanState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered2);
                    }
                    // Device cards pass true for the flag and 196608 where the other cards pass 0.
                    // The reconnect and pair cards below use the same values.
                    SettingsItem.entry(deviceLabel,
                            deviceId,
                            deviceIcon,
                            0L, 0L, true, null, (ClickHandler) remembered2, null,
                            composer, 196608, 344);
                }
                composer.endGroup(false);
            } else {
                // Only an error value or IdleState reaches the idle view. Any other state type
                // opens and closes an empty group, then calls throwNoWhenBranchMatched.
                boolean isError = value instanceof ConnectionState.Error;
                if (!isError && !Intrinsics.areEqual(value, ConnectionState.Idle.INSTANCE)) {
                    composer.startReplaceableGroup(-718800375);
                    composer.endGroup(false);
                    JavaRuntime.unexpectedState();
                    return null;
                }
                composer.startReplaceableGroup(-805213539);
                // An error is shown above the idle content, not in place of it. The reconnect,
                // forget and pair entries below still render.
                if (isError) {
                    composer.startReplaceableGroup(-805205045);
                    int messageId;
                    // The reason's enum ordinal picks the message. For example, ordinal 3 gives
                    // ble_err_not_found. An ordinal above 7 goes to the default case, which
                    // throws.
                    switch (((ConnectionState.Error) value).reason.ordinal()) {
                        case 0:
                            messageId = R.string.ble_err_no_bluetooth;
                            break;
                        case 1:
                            messageId = R.string.ble_err_off;
                            break;
                        case 2:
                            messageId = R.string.ble_permission_denied;
                            break;
                        case 3:
                            messageId = R.string.ble_err_not_found;
                            break;
                        case 4:
                            messageId = R.string.ble_err_connect;
                            break;
                        case 5:
                            messageId = R.string.ble_err_not_remote;
                            break;
                        case 6:
                            messageId = R.string.ble_err_write;
                            break;
                        case 7:
                            messageId = R.string.ble_err_lost;
                            break;
                        default:
                            JavaRuntime.unexpectedState();
                            return null;
                    }
                    String errorMessage = StringLookup.text(messageId, composer);
                    ImageVector errorIcon = ShootIcons.warning();
                    // The same error colour is passed in both colour slots of the error card.
                    long iconTint = ((Palette) composer.get(themeProvider)).error;
                    long containerColor = ((Palette) composer.get(themeProvider)).error;
                    boolean changed1 = composer.changedInstance(bleClient);
                    Object remembered1 = composer.rememberedValue();
                    if (changed1 || remembered1 == empty) {
                        // StopClick with mode 2 serves as the dismiss action of the error card,
                        // while mode 1 is the stop action used during scanning.
                        StopClick dismissClick = new StopClick((byte) 2);
                        remembered1 = dismissClick;
                        dismissClick.bleClient = bleClient;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered1);
                    }
                    SettingsItem.entry(errorMessage,
                            null,
                            errorIcon,
                            iconTint, containerColor, false, null, (ClickHandler) remembered1, null,
                            composer, 0, 354);
                    composer.endGroup(false);
                } else {
                    // An empty group with a distinct key is kept when there is no error, so the
                    // groups after it keep a stable position whether or not the error card shows.
                    composer.startReplaceableGroup(-805007079);
                    composer.endGroup(false);
                }
                // A saved device exists only when its address is non-empty. Without one, the
                // reconnect and forget cards are skipped.
                if (((DeviceState) selectedDevice.getValue()).address.length() > 0) {
                    composer.startReplaceableGroup(-804926200);
                    String deviceName = ((DeviceState) selectedDevice.getValue()).name;
                    // A blank name falls back to the address. For example, a device named "  " is
                    // labelled by its address in the connect text.
                    String strName = StringUtil.isBlank(deviceName) ? ((DeviceState) selectedDevice.getValue()).address : deviceName;
                    String strConnect = StringLookup.format(R.string.ble_connect, new Object[]{strName}, composer);
                    String strSub = StringLookup.text(R.string.ble_connect_sub, composer);
                    ImageVector bluetoothIcon = ShootIcons.bluetooth();
                    // The saved-device state is checked with changed instead of changedInstance,
                    // unlike the service objects next to it.
                    boolean changed2 = composer.changedInstance(bleClient) | composer.changedInstance(scanner) | composer.changed(selectedDevice);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        ReconnectClick reconnectClick = new ReconnectClick((byte) 1);
                        remembered2 = reconnectClick;
                        reconnectClick.bleClient = bleClient;
                        reconnectClick.savedDevice = selectedDevice;
                        reconnectClick.scanner = scanner;
                        reconnectClick.scanState = scanState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered2);
                    }
                    SettingsItem.entry(strConnect,
                            strSub,
                            bluetoothIcon,
                            0L, 0L, true, null, (ClickHandler) remembered2, null,
                            composer, 196608, 344);
                    String forgetTitle = StringLookup.text(R.string.ble_forget, composer);
                    String forgetSubtitle = StringLookup.text(R.string.ble_forget_sub, composer);
                    ImageVector forgetIcon = ShootIcons.forget();
                    // Forgetting depends on connector and session only. It captures neither
                    // bleClient nor the saved-device state.
                    boolean changed3 = composer.changedInstance(connector) | composer.changedInstance(session);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        ForgetClick forgetClick = new ForgetClick((byte) 0);
                        remembered3 = forgetClick;
                        forgetClick.connector = connector;
                        forgetClick.session = session;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered3);
                    }
                    SettingsItem.entry(forgetTitle,
                            forgetSubtitle,
                            forgetIcon,
                            0L, 0L, false, null, (ClickHandler) remembered3, null, composer,
                            0, 376);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-804110311);
                    composer.endGroup(false);
                }
                // The pair label depends on whether a device is saved: an empty address selects
                // ble_pair, and any saved address selects ble_pair_other.
                String pairLabel = StringLookup.text(((DeviceState) selectedDevice.getValue()).address.length() == 0 ? R.string.ble_pair : R.string.ble_pair_other, composer);
                String pairSubtitle = StringLookup.text(R.string.ble_pair_sub, composer);
                ImageVector pairIcon = ShootIcons.searching();
                boolean changed4 = composer.changedInstance(bleClient) | composer.changedInstance(scanner);
                Object remembered4 = composer.rememberedValue();
                if (changed4 || remembered4 == empty) {
                    // The pair card renders in every idle or error pass, whatever the saved
                    // device, and its handler captures the scanner and scanState.
                    PairClick pairClick = new PairClick((byte) 2);
                    remembered4 = pairClick;
                    pairClick.bleClient = bleClient;
                    pairClick.scanner = scanner;
                    pairClick.scanState = scanState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered4);
                }
                SettingsItem.entry(pairLabel, pairSubtitle, pairIcon, 0L, 0L, true, null, (ClickHandler) remembered4, null,
                        composer, 196608, 344);
                composer.endGroup(false);
            }
        } else {
            // Nothing that apply reads needs redrawing, so the composer keeps the previous output
            // of this group.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}

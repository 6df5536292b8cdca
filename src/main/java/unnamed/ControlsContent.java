/*
 * Section contents of the camera screen built from states. Kind 1 is the find section: the search
 * row (its title says when a search is running), the "no cameras found" row once a search came back
 * empty, and, when the phone is on a Wi-Fi network that is not the home network and has a gateway,
 * a row that connects to that gateway (the camera acting as access point). Kind 0 is the interval
 * section: while a series runs, its progress, the time to the next shot, the failures and a Stop
 * button; otherwise the shots and seconds fields, the limits hint when they are out of range and
 * the Start button, enabled only for valid input.
 * Kind 1 states: primary = searching (Boolean), secondary = the found cameras (a list, null before
 * any search), tertiary = the typed address, extra = the Wi-Fi NetworkState. Kind 0 states:
 * primary = the IntervalState, secondary = the shots text, tertiary = the seconds text, extra =
 * the notification-permission launcher.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.raldevex.shutterctrl.R;

import java.net.InetAddress;
import java.util.List;

import kotlin.Unit;

public final class ControlsContent implements TriFunction {
    public final byte kind;
    public kotlinx.coroutines.CoroutineScope scope;
    public Context context;
    public CameraSession container;
    public MutableValue<Object> primaryState;
    public MutableValue<Object> secondaryState;
    public MutableValue<Object> tertiaryState;
    public Object extra;

    public ControlsContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object composer, Object changed) {
        GroupComposer c = (GroupComposer) composer;
        if (kind == 0) {
            interval(c);
        } else {
            find(c);
        }
        return Unit.INSTANCE;
    }

    private void find(GroupComposer c) {
        boolean searching = Boolean.TRUE.equals(primaryState.getValue());
        SettingsItem.entry(StringLookup.text(searching ? R.string.searching : R.string.search_network, c),
                StringLookup.text(R.string.search_network_sub, c), searchIcon(), 0L, 0L, false, null, null, null, c, 0, 504);
        Object found = secondaryState.getValue();
        c.startGroup(-1585700001);
        if (found instanceof List && ((List<?>) found).isEmpty()) {
            SettingsItem.entry(StringLookup.text(R.string.search_none, c), StringLookup.text(R.string.search_none_sub, c), null, 0L, 0L,
                    false, null, null, null, c, 0, 508);
        }
        c.endGroup(false);
        NetworkState wifi = (NetworkState) ((MutableValue<?>) extra).getValue();
        InetAddress gateway = wifi.gatewayAddress;
        if (gateway != null && !wifi.onHomeNetwork) {
            c.startGroup(-1585600002);
            String host = gateway.getHostAddress();
            boolean rebuild = c.changed(host) | c.changedInstance(this.scope) | c.changedInstance(container) | c.changedInstance(context);
            Object slot = c.rememberedValue();
            if (rebuild || slot == SentinelValue.EMPTY) {
                ConnectAction action = new ConnectAction((byte) 0);
                action.address = new SnapshotMutableState<Object>(host);
                action.scope = this.scope;
                action.container = container;
                action.context = context;
                slot = action;
                c.updateRememberedValue(slot);
            }
            SettingsItem.entry(StringLookup.text(R.string.use_gateway, c), StringLookup.format(R.string.use_gateway_sub, new Object[] {host}, c),
                    null, 0L, 0L, true, null, (ClickHandler) slot, null, c, 0, 344);
            c.endGroup(false);
        } else {
            c.startGroup(-1585600003);
            c.endGroup(false);
        }
    }

    private void interval(GroupComposer c) {
        IntervalState state = (IntervalState) primaryState.getValue();
        Palette palette = Widgets.palette(c);
        TypeScale type = Widgets.typeScale(c);
        Modifier padded = Modifier.padding(Modifier.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 16f, 12f);
        if (state.getActive()) {
            c.startGroup(2094034946);
            Widgets.openColumn(c, padded, Arrangement.spacedBy(10f), Alignment.Start);
            Widgets.text(c, StringLookup.format(R.string.interval_progress, new Object[] {state.getShot(), state.getTotal()}, c), null,
                    type.titleStyle, 0L, 0);
            Widgets.linearProgress(state.getTotal() == 0 ? 0f : state.getShot() / (float) state.getTotal(), null, 0L, c, 0, 2);
            long remaining = Math.max(0L, (state.getNextFire() - SystemClock.elapsedRealtime() + 999L) / 1000L);
            Widgets.text(c, StringLookup.format(R.string.interval_next, new Object[] {(int) remaining}, c), null, type.smallStyle,
                    palette.mutedColor, 0);
            c.startGroup(2094034947);
            if (state.getErrors() > 0) {
                Widgets.text(c, StringLookup.format(R.string.interval_failed, new Object[] {state.getErrors()}, c), null, type.smallStyle,
                        palette.error, 0);
            }
            c.endGroup(false);
            boolean rebuild = c.changedInstance(context);
            Object slot = c.rememberedValue();
            if (rebuild || slot == SentinelValue.EMPTY) {
                StopAction stop = new StopAction((byte) 0);
                stop.context = context;
                slot = stop;
                c.updateRememberedValue(slot);
            }
            Widgets.actionButton(StringLookup.text(R.string.stop, c), (ClickHandler) slot, Modifier.fillMaxWidth(EmptyModifier.INSTANCE, 1f),
                    null, true, 0L, 0L, c, 384, 96);
            c.endGroup(true);
            c.endGroup(false);
        } else {
            c.startGroup(2095089008);
            Widgets.openColumn(c, padded, Arrangement.spacedBy(10f), Alignment.Start);
            Widgets.openRow(c, Modifier.fillMaxWidth(EmptyModifier.INSTANCE, 1f), Arrangement.spacedBy(10f), Alignment.Top);
            String shotsText = (String) secondaryState.getValue();
            String secondsText = (String) tertiaryState.getValue();
            Inputs.textField(StringLookup.text(R.string.interval_shots, c), shotsText, setter(c, secondaryState), Modifier.weight(EmptyModifier.INSTANCE, 1f, true),
                    false, 0, null, null, 3, c, 0, 0, 0);
            Inputs.textField(StringLookup.text(R.string.interval_every, c), secondsText, setter(c, tertiaryState), Modifier.weight(EmptyModifier.INSTANCE, 1f, true),
                    false, 0, "s", null, 3, c, 0, 0, 0);
            c.endGroup(true);
            Integer shots = parseIn(shotsText, 1, 9999);
            Integer seconds = parseIn(secondsText, 2, 3600);
            boolean valid = shots != null && seconds != null;
            c.startGroup(2095089009);
            if (!valid) {
                Widgets.text(c, StringLookup.text(R.string.interval_limits, c), null, type.smallStyle, palette.error, 0);
            }
            c.endGroup(false);
            boolean rebuild = c.changed(shots) | c.changed(seconds) | c.changedInstance(context) | c.changedInstance(extra);
            Object slot = c.rememberedValue();
            if (rebuild || slot == SentinelValue.EMPTY) {
                SaveAction save = new SaveAction((byte) 2);
                save.shots = shots;
                save.intervalSeconds = seconds;
                save.controller = this.scope;
                save.context = context;
                save.gateway = extra;
                save.session = container;
                slot = save;
                c.updateRememberedValue(slot);
            }
            Widgets.actionButton(StringLookup.text(R.string.interval_start, c), (ClickHandler) slot,
                    Modifier.fillMaxWidth(EmptyModifier.INSTANCE, 1f), null, valid, 0L, 0L, c, 384, 96);
            c.endGroup(true);
            c.endGroup(false);
        }
    }

    /** A remembered handler that writes a field's text into its state. */
    private static StateSetters setter(GroupComposer c, MutableValue<Object> state) {
        boolean rebuild = c.changed(state);
        Object slot = c.rememberedValue();
        if (rebuild || slot == SentinelValue.EMPTY) {
            StateSetters setter = new StateSetters((byte) 5);
            setter.state = state;
            slot = setter;
            c.updateRememberedValue(slot);
        }
        return (StateSetters) slot;
    }

    /** The number the text holds when it is one within min..max, else null. */
    private static Integer parseIn(String text, int min, int max) {
        try {
            int value = Integer.parseInt(text.trim());
            return value >= min && value <= max ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static ImageVector searchIcon() {
        ImageVector icon = SerialKindType.searchIcon;
        if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Search", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
            VectorPathBuilder path = new VectorPathBuilder();
            path.moveTo(15.5f, 14f);
            path.horizontalLineToRelative(-0.79f);
            path.lineToRelative(-0.28f, -0.27f);
            path.curveTo(15.41f, 12.59f, 16f, 11.11f, 16f, 9.5f);
            path.curveTo(16f, 5.91f, 13.09f, 3f, 9.5f, 3f);
            path.reflectiveCurveTo(3f, 5.91f, 3f, 9.5f);
            path.reflectiveCurveTo(5.91f, 16f, 9.5f, 16f);
            path.curveToRelative(1.61f, 0f, 3.09f, -0.59f, 4.23f, -1.57f);
            path.lineToRelative(0.27f, 0.28f);
            path.verticalLineToRelative(0.79f);
            path.lineToRelative(5f, 4.99f);
            path.lineTo(20.49f, 19f);
            path.lineToRelative(-4.99f, -5f);
            path.close();
            path.moveTo(9.5f, 14f);
            path.curveTo(7.01f, 14f, 5f, 11.99f, 5f, 9.5f);
            path.reflectiveCurveTo(7.01f, 5f, 9.5f, 5f);
            path.reflectiveCurveTo(14f, 7.01f, 14f, 9.5f);
            path.reflectiveCurveTo(11.99f, 14f, 9.5f, 14f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, new SolidBrush(ColorConstants.iconFill));
            icon = builder.build();
            SerialKindType.searchIcon = icon;
        }
        return icon;
    }
}

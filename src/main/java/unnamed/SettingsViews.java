/*
 * The settings block of the connected camera screen, under the interval group: exposure bracketing
 * (ExposureUi.BracketGroup), focus stacking (ExposureUi.StackGroup) and the
 * bulb exposure (ShutterControlContent's bulb variant, shown while the camera can hold its
 * release: 0x9128 and 0x9129).
 */
package unnamed;

import android.content.Context;

public final class SettingsViews {
    private SettingsViews() {
    }

    /**
     * Emits the bracket, stack and bulb groups in that fixed order inside one keyed group. The
     * startGroup and endGroup calls must stay paired.
     */
    public static void settingsBlock(int changed, GroupComposer composer) {
        composer.startGroup(-1540001);
        ExposureUi.BracketGroup(0, (Composer) composer);
        ExposureUi.StackGroup(0, (Composer) composer);
        bulbGroup(composer);
        composer.endGroup(false);
    }

    private static void bulbGroup(GroupComposer composer) {
        composer.startGroup(-1540002);
        // Services come from the app container found through the composition's local Context.
        Context context = (Context) composer.consume(PlatformLocals.context);
        AppContainer container = ServiceLocator.from(context);
        PtpCameraSession session = container.camera;
        // The scope is created on the first composition, while the slot still holds
        // SentinelValue.EMPTY, and stored so later recompositions reuse the same one.
        Object scope = composer.rememberedValue();
        if (scope == SentinelValue.EMPTY) {
            scope = ComposeOps.rememberScope(composer);
            composer.updateRememberedValue(scope);
        }
        MutableValue settings = FlowOps.collectState(container.settings.getState(), composer);
        MutableValue series = FlowOps.collectState(session.captureState, composer);
        MutableValue interval = FlowOps.collectState(com.raldevex.shutterctrl.camera.IntervalService.Companion.getState(), composer);
        MutableValue bulb = FlowOps.collectState(session.bulbStatus, composer);
        FlowOps.collectState(session.connectionState, composer);
        DeviceInfo deviceInfo = session.connectedDeviceInfo();
        // The bulb section appears only when a device is connected and reports both operations.
        // When connectedDeviceInfo is null, the group emits nothing.
        if (deviceInfo != null && deviceInfo.supports(0x9128) && deviceInfo.supports(0x9129)) {
            ShutterControlContent content = new ShutterControlContent((byte) 1);
            content.controller = (UiScope) scope;
            content.session = container;
            content.context = context;
            content.eventHandler = session;
            content.enabled = true;
            content.primaryState = settings;
            content.secondaryState = series;
            content.intervalState = interval;
            // Passes the bulb status value read at this composition, whereas the settings, series
            // and interval states are handed over whole.
            content.extra = bulb.getValue();
            SectionViews.section(null, null, null, FlowOps.composableLambda(-1540003, content, composer), composer, 3072, 7);
        }
        // Closes the group whether or not the section was shown, keeping it paired with the
        // startGroup call.
        composer.endGroup(false);
    }
}

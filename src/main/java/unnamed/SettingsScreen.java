/*
 * The Settings screen (RouteEntry kind 5): the saved defaults, each row showing its value: keep the
 * screen on (SettingsContentLambda's toggle), the self-timer, auto-download and bulb time (a tap
 * opens the row's picker below it) and the live view histogram and grid toggles; then the backup
 * rows, export and import.
 */
package unnamed;

import android.content.Context;

import com.raldevex.shutterctrl.R;

import java.util.List;

import kotlin.Unit;

public final class SettingsScreen {
    private static final int SCREEN_KEY = -1570001;

    private SettingsScreen() {
    }

    public static void SettingsTab(int changed, UiComposer composer) {
        composer.startGroup(SCREEN_KEY);
        Context context = (Context) composer.consume(PlatformLocals.context);
        CameraSession container = ServiceLocator.from(context);
        MutableValue<Object> settingsState = FlowOps.collectState(container.settings.getState(), composer);
        SettingsState settings = (SettingsState) settingsState.getValue();
        Widgets.openColumn(composer, ScreenOps.withInsets(Modifier.fillMaxSize(EmptyModifier.INSTANCE, 1f)), Arrangement.Top, Alignment.Start);
        SectionViews.header(StringLookup.text(R.string.tab_settings, composer), null, false, null, composer, 0, 30);
        Widgets.openColumn(composer, ScrollOps.scrollable(Modifier.weight(EmptyModifier.INSTANCE, 1f, true), ScrollOps.rememberScroll(composer), true),
                Arrangement.Top, Alignment.Start);
        TriFunction defaults = (scope, c, flags) -> {
            SettingsContentLambda keepScreenOn = new SettingsContentLambda((byte) 5);
            keepScreenOn.data = container.scope;
            keepScreenOn.state = container.settings;
            keepScreenOn.context = settingsState;
            Widgets.content(keepScreenOn, composer);
            toggle(R.string.live_histogram, settings.liveHistogram, (byte) 2, container, composer);
            toggle(R.string.live_grid, settings.liveGrid, (byte) 3, container, composer);
            return Unit.INSTANCE;
        };
        SectionViews.section(null, null, null, FlowOps.composableLambda(-1570002, defaults, composer), composer, 3072, 7);
        composer.endGroup(true);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** A saved toggle: its row shows value, a tap stores the other value through SettingChange of kind. */
    private static void toggle(int title, boolean value, byte kind, CameraSession container, UiComposer composer) {
        composer.startGroup(-1570100 - kind);
        SettingChange change = new SettingChange(kind);
        change.first = container.scope;
        change.second = container.settings;
        SettingsItem.toggle(StringLookup.text(title, composer), null, value, null, change, composer, 0, 0);
        composer.endGroup(false);
    }
}

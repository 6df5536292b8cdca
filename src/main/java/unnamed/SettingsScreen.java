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
        AppContainer container = ServiceLocator.from(context);
        MutableValue<Object> settingsState = FlowOps.collectState(container.settings.getState(), composer);
        SettingsState settings = (SettingsState) settingsState.getValue();
        Widgets.openColumn(composer, ScreenOps.withInsets(Modifier.fillMaxSize(EmptyModifier.INSTANCE, 1f)), Arrangement.Top, Alignment.Start);
        SectionViews.header(StringLookup.text(R.string.tab_settings, composer), null, false, null, composer, 0, 30);
        Widgets.openColumn(composer, ScrollOps.scrollable(Modifier.weight(EmptyModifier.INSTANCE, 1f, true), ScrollOps.rememberScroll(composer), true),
                Arrangement.Top, Alignment.Start);
        MutableValue<Object> open = (MutableValue<Object>) SaveableOps.rememberSaved(new Object[0], action(() -> new SnapshotMutableState<>(null)), composer);
        MutableValue<Object> menu = (MutableValue<Object>) SaveableOps.rememberSaved(new Object[0], action(() -> new SnapshotMutableState<>(false)), composer);
        TriFunction defaults = (scope, c, flags) -> {
            SettingsContentLambda keepScreenOn = new SettingsContentLambda((byte) 5);
            keepScreenOn.data = container.scope;
            keepScreenOn.state = container.settings;
            keepScreenOn.context = settingsState;
            Widgets.content(keepScreenOn, composer);
            pickerRow(R.string.self_timer, TIMER_SECONDS, settings.selfTimer, selfTimer(container), open, context, composer);
            autoDownload(settingsState, menu, container, composer);
            pickerRow(R.string.bulb_time, BulbTimes.allowedSeconds, settings.bulbSeconds, bulbTime(container), open, context, composer);
            toggle(R.string.live_histogram, settings.liveHistogram, (byte) 2, container, composer);
            toggle(R.string.live_grid, settings.liveGrid, (byte) 3, container, composer);
            return Unit.INSTANCE;
        };
        SectionViews.section(null, null, null, FlowOps.composableLambda(-1570002, defaults, composer), composer, 3072, 7);
        TriFunction backup = (scope, c, flags) -> {
            BackupRows.rows(container, composer);
            return Unit.INSTANCE;
        };
        SectionViews.section(null, null, null, FlowOps.composableLambda(-1570003, backup, composer), composer, 3072, 7);
        composer.endGroup(true);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** The self-timer's choices, in seconds (0: off). */
    private static final List<Integer> TIMER_SECONDS = List.of(0, 2, 10);

    private static SettingChange selfTimer(AppContainer container) {
        SettingChange change = new SettingChange((byte) 0);
        change.first = container.scope;
        change.second = container.settings;
        return change;
    }

    private static StepAction bulbTime(AppContainer container) {
        StepAction change = new StepAction((byte) 8);
        change.cameraSession = container;
        return change;
    }

    /** A duration as a row shows it: 0 is off. */
    private static String label(int seconds, Context context) {
        return seconds == 0 ? context.getString(R.string.self_timer_off) : Durations.format(context, seconds);
    }

    /**
     * A row of seconds to choose from: the title and the value; a tap opens its picker below it (and
     * closes any other), a choice goes to change and closes it.
     */
    private static void pickerRow(int title, List<Integer> seconds, int value, kotlin.jvm.functions.Function1<Object, Object> change,
            MutableValue<Object> open, Context context, UiComposer composer) {
        composer.startGroup(-1570200 - title);
        String name = StringLookup.text(title, composer);
        NoArgFunction toggle = action(() -> {
            open.setValue(Integer.valueOf(title).equals(open.getValue()) ? null : title);
            return Unit.INSTANCE;
        });
        SettingsItem.entry(name, null, null, 0L, 0L, false, label(value, context), toggle, null, composer, 0, 0);
        composer.startGroup(-1570300);
        if (Integer.valueOf(title).equals(open.getValue())) {
            List<String> labels = new java.util.ArrayList<>();
            for (int s : seconds) {
                labels.add(label(s, context));
            }
            ComposeFunction1 choose = listener(option -> {
                change.invoke(seconds.get(labels.indexOf(option)));
                open.setValue(null);
                return Unit.INSTANCE;
            });
            picker(name, labels, label(value, context), choose, composer);
        }
        composer.endGroup(false);
        composer.endGroup(false);
    }

    /**
     * The auto-download row: the chip's label (AutoDownloadContent) opens the menu of modes
     * (ClickAction 3); a mode goes to the settings and closes it (ClickAction 4). The Card screen
     * shows it at its top too.
     */
    static void autoDownload(MutableValue<Object> settingsState, MutableValue<Object> menu, AppContainer container,
            UiComposer composer) {
        composer.startGroup(-1570400);
        AutoDownloadContent chip = new AutoDownloadContent((byte) 3);
        chip.state = settingsState;
        ClickAction openMenu = new ClickAction((byte) 3);
        openMenu.state = menu;
        Widgets.openRow(composer, Modifier.padding(Modifier.clickable(Modifier.fillMaxWidth(EmptyModifier.INSTANCE, 1f), true, openMenu), 16f, 12f),
                Arrangement.Top, Alignment.CenterVertically);
        Widgets.content(chip, composer);
        composer.endGroup(true);
        composer.startGroup(-1570401);
        if (Boolean.TRUE.equals(menu.getValue())) {
            List<String> labels = new java.util.ArrayList<>();
            for (AutoDownloadMode mode : AutoDownloadMode.values()) {
                labels.add(StringLookup.text(MODE_LABELS[mode.ordinal()], composer));
            }
            SettingChange change = new SettingChange((byte) 1);
            change.first = container.scope;
            change.second = container.settings;
            ClickAction closeMenu = new ClickAction((byte) 4);
            closeMenu.state = menu;
            ComposeFunction1 choose = listener(option -> {
                change.invoke(AutoDownloadMode.values()[labels.indexOf(option)]);
                return closeMenu.invoke();
            });
            picker(StringLookup.text(R.string.auto_download, composer), labels,
                    labels.get(((SettingsState) settingsState.getValue()).autoDownload.ordinal()), choose, composer);
        }
        composer.endGroup(false);
        composer.endGroup(false);
    }

    private static final int[] MODE_LABELS = {R.string.auto_off, R.string.auto_jpeg, R.string.auto_raw, R.string.auto_all};

    /** A picker (ComposeLambda's option list): its title and one row per option, the selected one marked; a tap hands the option to listener. */
    private static void picker(String title, List<String> options, String selected, ComposeFunction1 listener, UiComposer composer) {
        ComposeLambda picker = new ComposeLambda((byte) 3);
        picker.first = title;
        picker.second = options;
        picker.third = selected;
        picker.fourth = listener;
        picker.apply(new ItemScope(), composer, 0);
    }

    private static ComposeFunction1 listener(java.util.function.Function<Object, Object> body) {
        return new ComposeFunction1() {
            @Override
            public Object invoke(Object value) {
                return body.apply(value);
            }
        };
    }

    private static NoArgFunction action(java.util.function.Supplier<Object> body) {
        return new NoArgFunction() {
            @Override
            public Object invoke() {
                return body.get();
            }
        };
    }

    /** A saved toggle: its row shows value, a tap stores the other value through SettingChange of kind. */
    private static void toggle(int title, boolean value, byte kind, AppContainer container, UiComposer composer) {
        composer.startGroup(-1570100 - kind);
        SettingChange change = new SettingChange(kind);
        change.first = container.scope;
        change.second = container.settings;
        SettingsItem.toggle(StringLookup.text(title, composer), null, value, null, change, composer, 0, 0);
        composer.endGroup(false);
    }
}

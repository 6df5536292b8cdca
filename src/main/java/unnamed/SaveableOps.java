/*
 * rememberSaveable for the camera screens (a value made once per call site and kept while it stays
 * in the composition), and two blocks of the connected screen: statusBlock names the connected
 * camera (and USB when it is attached by cable); controlsBlock shows one row each for aperture,
 * shutter speed, ISO and exposure compensation (SettingsContentLambda id 2: the title and the
 * camera's value through DispatchTask kinds 3 to 6, greyed while the camera lists no options); a tap
 * on a row with options opens its picker (ComposeLambda's list) below it, and the choice goes to the
 * camera through PropertyChoice.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.raldevex.shutterctrl.R;

/**
 * Two composable helpers and a memo used by the camera screens, all reading the app container
 * found through the Context composition local. rememberSaved keeps one value per call site: it
 * reports each input to the composer and builds a fresh value only when an input changed or
 * nothing was stored yet. controlsBlock calls it twice, for the open-row state and the coroutine
 * scope, before building its rows lambda. The lambda walks the parallel arrays CODES, TITLES and
 * FORMATS, reads the collected value and option maps by code, and writes the shared open state
 * when a row is tapped or a choice is made.
 */
public final class SaveableOps {
    private SaveableOps() {
    }

    public static Object rememberSaved(Object[] inputs, NoArgFunction init, GroupComposer composer) {
        boolean changed = false;
        for (Object input : inputs) {
            // The non-short-circuit |= passes every input to composer.changed even after one has
            // already differed.
            changed |= composer.changed(input);
        }
        Object slot = composer.rememberedValue();
        // With the empty inputs used in this file, changed stays false, so init runs only on the
        // first composition, when the slot still holds SentinelValue.EMPTY; later passes return
        // the stored object.
        if (changed || slot == SentinelValue.EMPTY) {
            slot = init.invoke();
            composer.updateRememberedValue(slot);
        }
        return slot;
    }

    public static void statusBlock(Object modifier, GroupComposer composer, int changed) {
        composer.startGroup(-1530001);
        PtpCameraSession session = ServiceLocator.from((Context) composer.consume(PlatformLocals.context)).camera;
        Object state = FlowOps.collectState(session.connectionState, composer).getValue();
        // Any other state draws no text, but the group opened above is still closed below.
        if (state instanceof CameraConnected) {
            CameraConnected connected = (CameraConnected) state;
            String name = connected.isUsb() ? connected.getName() + " \u00B7 " + StringLookup.text(R.string.usb_label, composer)
                    : connected.getName();
            Widgets.text(composer, name, Modifier.padding(EmptyModifier.INSTANCE, ThemeValues.horizontalPadding, 2f),
                    Widgets.typeScale(composer).bodyStyle, Widgets.palette(composer).mutedColor, 1);
        }
        composer.endGroup(false);
    }

    /** The exposure properties, their row titles and the DispatchTask kinds (3 to 6) that format them. */
    private static final int[] CODES = {0xD101, 0xD102, 0xD103, 0xD104};
    /**
     * Index i ties CODES[i], TITLES[i] and FORMATS[i] together, and the formatter kind is 3 + i,
     * so reordering one array means reordering all three and shifts the kinds.
     */
    private static final int[] TITLES = {R.string.exposure_aperture, R.string.exposure_shutter, R.string.exposure_iso,
            R.string.exposure_compensation};
    private static final String[] FORMATS = {"aperture", "shutter", "iso", "bias"};

    public static void controlsBlock(int changed, GroupComposer composer) {
        composer.startGroup(-1530002);
        Context context = (Context) composer.consume(PlatformLocals.context);
        PtpCameraSession session = ServiceLocator.from(context).camera;
        Map<Integer, Long> values = (Map<Integer, Long>) FlowOps.collectState(session.propertyValues, composer).getValue();
        Map<Integer, List<Long>> options = (Map<Integer, List<Long>>) FlowOps.collectState(session.propertyOptions, composer).getValue();
        // Holds the code of the row whose picker is shown, or null when none is.
        MutableValue<Object> open = (MutableValue<Object>) rememberSaved(new Object[0], new NoArgFunction() {
            @Override
            public Object invoke() {
                return new SnapshotMutableState<>(null);
            }
        }, composer);
        // The same scope object is kept across recompositions and handed to each row's
        // PropertyChoice.
        UiScope scope = (UiScope) rememberSaved(new Object[0], new NoArgFunction() {
            @Override
            public Object invoke() {
                return ComposeOps.rememberScope(composer);
            }
        }, composer);
        TriFunction rows = (column, c, flags) -> {
            for (int i = 0; i < CODES.length; i++) {
                int code = CODES[i];
                composer.startGroup(code);
                // For i = 0 this makes kind 3 with the "aperture" formatter; for i = 3, kind 6
                // with "bias".
                DispatchTask formatter = new DispatchTask(1, ExposureSteps.INSTANCE, ExposureSteps.class, FORMATS[i], FORMATS[i] + "(J)Ljava/lang/String;", 0,
                        (byte) (3 + i));
                // A code the camera lists no options for gets an empty list, which disables the
                // row's click below and keeps its picker shut.
                List<Long> list = options.getOrDefault(code, Collections.emptyList());
                SettingsContentLambda row = new SettingsContentLambda((byte) 2);
                row.data = new LabelSpec(TITLES[i], formatter);
                row.state = list;
                row.context = values.get(code);
                NoArgFunction toggle = new NoArgFunction() {
                    @Override
                    public Object invoke() {
                        // Tapping the open row closes it; tapping another row replaces the code,
                        // so at most one picker is open. Example: open holds 0xD102 and the first
                        // row is tapped, so open becomes 0xD101.
                        open.setValue(Integer.valueOf(code).equals(open.getValue()) ? null : code);
                        return kotlin.Unit.INSTANCE;
                    }
                };
                Modifier m = Modifier.padding(Modifier.clickable(Modifier.fillMaxWidth(EmptyModifier.INSTANCE, 1f), !list.isEmpty(), toggle),
                        16f, 10f);
                Widgets.openColumn(composer, m, Arrangement.Top, Alignment.Start);
                Widgets.content(row, composer);
                // Closes the column opened above; the picker group below is a sibling of it,
                // nested inside the row's group.
                composer.endGroup(true);
                composer.startGroup(code + 1);
                // The list is checked again because the options may have emptied while this code
                // stayed in open.
                if (Integer.valueOf(code).equals(open.getValue()) && !list.isEmpty()) {
                    List<String> labels = new ArrayList<>();
                    for (Long option : list) {
                        // labels keeps the order of list, so a label's index in labels is the
                        // index of its option in list.
                        labels.add((String) formatter.apply(option));
                    }
                    ComposeLambda picker = new ComposeLambda((byte) 3);
                    picker.first = StringLookup.text(TITLES[i], composer);
                    picker.second = labels;
                    // The marked label is null when the camera reports no value for this code.
                    picker.third = values.get(code) == null ? null : formatter.apply(values.get(code));
                    picker.fourth = new PropertyChoice(session, scope, context, code, list, labels, (MutableValue) open);
                    picker.apply(new ItemScope(), composer, 0);
                }
                // The first call closes the code + 1 group and the second closes the row's code
                // group, keeping the nesting balanced.
                composer.endGroup(false);
                composer.endGroup(false);
            }
            return kotlin.Unit.INSTANCE;
        };
        SectionViews.section(null, null, null, rows, composer, 0, 0);
        composer.endGroup(false);
    }
}

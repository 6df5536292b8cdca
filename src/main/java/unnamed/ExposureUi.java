/*
 * Compose UI for camera exposure settings groups. BracketGroup and StackGroup each fetch the
 * AppContainer from the context, keep one remembered CameraController across recompositions, and
 * collect the session's flows as state. If the device lacks the needed support they end early;
 * otherwise they copy that state into a content lambda shown through SettingsItem.show.
 * SeriesProgress shows done/total text, a progress bar, failure or completion captions, and a stop
 * or finish button. Each composable ends by storing a restart block in the scope from
 * endRestartGroup so the runtime can call it again.
 */
package unnamed;

import android.content.Context;

import com.raldevex.shutterctrl.R;
import com.raldevex.shutterctrl.camera.IntervalService;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ExposureUi {
    /**
     * Keys count thirds of a stop: 1 maps to ⅓ EV, 3 to 1 EV, and 6 to 2 EV.
     */
    public static final Map evLabels = Map.of(1, "⅓ EV", 2, "⅔ EV", 3, "1 EV", 6, "2 EV");

    public static final void BracketGroup(int flags, Composer composer) {
        composer.startRestartGroup(729660595);
        ScopeUpdate endRestartGroup;
        Object block;
        // When shouldExecute is false, the earlier output is kept through skipToGroupEnd, and only
        // the restart block is stored again.
        if (composer.shouldExecute(flags & 1, flags != 0)) {
            Context context = (Context) composer.consume(Locals.LocalContext);
            final AppContainer session = ServiceLocator.from(context);
            final PtpCameraSession events = session.camera;
            // The first composition stores a default controller in the slot table. Later
            // compositions get the same instance back, so all handlers share one controller.
            Object nextSlot = composer.rememberedValue();
            if (nextSlot == SentinelValue.EMPTY) {
                nextSlot = ComposeOps.rememberScope(composer);
                composer.updateRememberedValue(nextSlot);
            }
            final UiScope controller = (UiScope) nextSlot;
            final MutableValue bracketState = FlowOps.collectState(session.settings.getState(), composer);
            final MutableValue propertyValues = FlowOps.collectState(events.propertyValues, composer);
            final MutableValue propertyOptions = FlowOps.collectState(events.propertyOptions, composer);
            final MutableValue captureState = FlowOps.collectState(events.captureState, composer);
            MutableValue intervalState = FlowOps.collectState(IntervalService.Companion.getState(), composer);
            ExposureState value = (ExposureState) captureState.getValue();
            // This is true only while the live exposure state is in BRACKET mode. A null state
            // counts as not bracketing.
            final boolean bracketActive = (value != null ? value.mode : null) == ExposureMode.BRACKET;
            DeviceInfo deviceInfo = events.connectedDeviceInfo();
            BracketMode availableMode;
            // A bracket kind is considered only when the device reports support for 37136;
            // otherwise availableMode stays null.
            if (deviceInfo != null && deviceInfo.supports(37136)) {
                Map values = (Map) propertyValues.getValue();
                Map options = (Map) propertyOptions.getValue();
                Integer shutterKey = 53506;
                Integer expCompKey = 53508;
                List storedExpComp = (List) options.get(expCompKey);
                List emptyList = java.util.Collections.emptyList();
                List expCompOptions = storedExpComp == null ? emptyList : storedExpComp;
                // Exposure compensation wins when it has a current value and at least two options
                // to step between.
                if (values.get(expCompKey) != null && expCompOptions.size() >= 2) {
                    availableMode = BracketMode.EXP_COMP;
                } else {
                    List storedShutter = (List) options.get(shutterKey);
                    List shutterOptions = storedShutter != null ? storedShutter : emptyList;
                    // Shutter options other than 0, 12 and 0xFFFFFFFF
                    ArrayList usable = new ArrayList<>();
                    Iterator iterator = shutterOptions.iterator();
                    while (iterator.hasNext()) {
                        Object option = iterator.next();
                        long longValue = ((Number) option).longValue();
                        if (longValue != 0L && longValue != 12L && longValue != 4294967295L) {
                            usable.add(option);
                        }
                    }
                    Long currentShutter = (Long) values.get(shutterKey);
                    if (currentShutter != null) {
                        long current = currentShutter;
                        // Shutter bracketing also needs the current value outside the excluded
                        // set. For example, options [0, 5, 7] with current 5 leave [5, 7] and
                        // choose SHUTTER, while a current value of 12 gives null.
                        if (current != 0L && current != 12L && current != 4294967295L && usable.size() >= 2) {
                            availableMode = BracketMode.SHUTTER;
                        } else {
                            availableMode = null;
                        }
                    } else {
                        availableMode = null;
                    }
                }
            } else {
                availableMode = null;
            }
            // The group is hidden only when no kind is available and no bracket series is running.
            // An active series keeps it visible even when availableMode is null.
            if (availableMode == null && !bracketActive) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    // This early return skips the restart registration at the end, so a restart
                    // block is stored here instead. The fence orders the block's construction
                    // before it is published to the scope.
                    block = new ShutterControlLambda4((byte) 29);
                    VarHandle.storeStoreFence();
                    endRestartGroup.updateBlock = block;
                    return;
                }
                return;
            }
            final String title = StringLookup.text(R.string.group_bracket, composer);
            final String footer = StringLookup.text(R.string.bracket_footer, composer);
            // The lambda captures the state holders themselves rather than snapshots of their
            // values, along with the session, controller and chosen kind.
            BracketScreenLambda bracketContent = new BracketScreenLambda();
            bracketContent.enabled = bracketActive;
            bracketContent.events = events;
            bracketContent.mode = availableMode;
            bracketContent.controller = controller;
            bracketContent.session = session;
            bracketContent.captureState = captureState;
            bracketContent.bracketState = bracketState;
            bracketContent.propertyValues = propertyValues;
            bracketContent.propertyOptions = propertyOptions;
            bracketContent.context = context;
            bracketContent.intervalState = intervalState;
            // VarHandle fence: ensures CPU-level instruction ordering is respected
            VarHandle.storeStoreFence();
            SectionViews.section(title, null, footer, FlowOps.composableLambda(267258324, bracketContent, composer), composer, 3072, 2);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        block = new ShutterControlLambda4((byte) 29);
        VarHandle.storeStoreFence();
        endRestartGroup.updateBlock = block;
    }

    public static final void StackGroup(int flags, Composer composer) {
        ScopeUpdate endRestartGroup;
        composer.startRestartGroup(978546487);
        if (composer.shouldExecute(flags & 1, flags != 0)) {
            Context context = (Context) composer.consume(Locals.LocalContext);
            AppContainer session = ServiceLocator.from(context);
            PtpCameraSession events = session.camera;
            Object nextSlot = composer.rememberedValue();
            if (nextSlot == SentinelValue.EMPTY) {
                nextSlot = ComposeOps.rememberScope(composer);
                composer.updateRememberedValue(nextSlot);
            }
            UiScope controller = (UiScope) nextSlot;
            MutableValue settingsState = FlowOps.collectState(session.settings.getState(), composer);
            MutableValue captureState = FlowOps.collectState(events.captureState, composer);
            MutableValue intervalState = FlowOps.collectState(IntervalService.Companion.getState(), composer);
            DeviceInfo deviceInfo;
            // The device must be connected and support 37205. Because of short-circuiting,
            // deviceInfo is read only while connected.
            if ((deviceInfo = events.connectedDeviceInfo()) == null || !deviceInfo.supports(37205)) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    ShutterControlLambda4 composable = new ShutterControlLambda4((byte) 27);
                    VarHandle.storeStoreFence();
                    endRestartGroup.updateBlock = composable;
                    return;
                }
                return;
            }
            java.util.Iterator it = java.util.Arrays.asList(StackOption.values()).iterator();
            StackOption mode;
            // A linear search over StackOption.ALL picks the first option whose value equals the
            // stored setting's value.
            do {
                if (!it.hasNext()) {
                    Logger.log("Collection contains no element matching the predicate.");
                    return;
                }
                mode = (StackOption) it.next();
            } while (mode.value != ((SettingsState) settingsState.getValue()).stackStep);
            ExposureState exposureState = (ExposureState) captureState.getValue();
            // The content is enabled only while the exposure state is in FOCUS_STACK mode.
            final boolean enabled = (exposureState != null ? exposureState.mode : null) == ExposureMode.FOCUS_STACK;
            final String title = StringLookup.text(R.string.group_stack, composer);
            final String footer = StringLookup.text(R.string.stack_footer, composer);
            // This follows the same capture pattern as BracketGroup. Here primaryState receives
            // the capture state holder, and secondaryState receives the settings holder.
            ShutterControlContent stackContent = new ShutterControlContent((byte) 0);
            stackContent.enabled = enabled;
            stackContent.eventHandler = events;
            stackContent.controller = controller;
            stackContent.session = session;
            stackContent.primaryState = captureState;
            stackContent.secondaryState = settingsState;
            stackContent.extra = mode;
            stackContent.context = context;
            stackContent.intervalState = intervalState;
            VarHandle.storeStoreFence();
            SectionViews.section(title, null, footer, FlowOps.composableLambda(-487390602, stackContent, composer), composer, 3072, 2);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ShutterControlLambda4 block = new ShutterControlLambda4((byte) 28);
            VarHandle.storeStoreFence();
            endRestartGroup.updateBlock = block;
        }
    }

    public static final void SeriesProgress(final ExposureState seriesState, final ClickHandler onStop, final ClickHandler onFinish, Composer composer, final int flags) {
        composer.startRestartGroup(-401757323);
        // Each parameter gets a change mark ORed onto the incoming flags: seriesState sets 4 if
        // changed or 2 if not, onStop 32 or 16, and onFinish 256 or 128.
        int changed = flags | (composer.changed(seriesState) ? 4 : 2) | (composer.changedInstance(onStop) ? 32 : 16) | (composer.changedInstance(onFinish) ? 256 : 128);
        // The mask 0x93 covers bit 0 and each parameter's "unchanged" bit. Since 146 = 2 + 16 +
        // 128, the body is skipped only when all three parameters are unchanged and bit 0 is
        // clear.
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            // A column with padding 16 and spacing 8; endGroup(true) at the end closes it.
            Widgets.openColumn(composer, Modifier.padding(baseModifier, 16.0F), Arrangement.spacedBy(8.0F), Alignment.Start);
            Object[] args = new Object[2];
            int done = seriesState.done;
            String error = seriesState.error;
            int total = seriesState.total;
            args[0] = done;
            args[1] = total;
            Widgets.text(composer, StringLookup.format(R.string.series_progress, args, composer), null, Widgets.typeScale(composer).bodyStyle, 0L, 0);
            // The divisor is at least 1, so a total of 0 cannot cause division by zero; 3 done of
            // 12 gives 0.25.
            float progress = (float) done / (total < 1 ? 1 : total);
            Palette colors = Widgets.palette(composer);
            Widgets.linearProgress(progress, null, colors.primary, composer, 0, 2);
            if (error != null) {
                // Both branches open a replaceable group with its own key, so the endGroup that
                // follows always has a group to close.
                composer.startReplaceableGroup(520883410);
                String failedText = StringLookup.format(R.string.series_failed, new Object[]{done}, composer);
                Widgets.text(composer, failedText, null, Widgets.typeScale(composer).smallStyle, colors.error, 0);
            } else {
                composer.startReplaceableGroup(520980471);
            }
            composer.endGroup(false);
            // A finished series shows the done caption only when there was no error, followed by
            // the finish button. An unfinished series shows only the stop button.
            if (seriesState.finished) {
                composer.startReplaceableGroup(521013796);
                if (error == null) {
                    composer.startReplaceableGroup(521043060);
                    String doneText = StringLookup.format(R.string.series_done, new Object[]{done}, composer);
                    Widgets.text(composer, doneText, null, Widgets.typeScale(composer).smallStyle, colors.success, 0);
                } else {
                    composer.startReplaceableGroup(521138199);
                }
                composer.endGroup(false);
                // changed >> 6 & 0xe moves onFinish's change bits (bits 7–9) down to bits 1–3, the
                // position of primaryButton's first argument.
                Widgets.primaryButton(onFinish, Modifier.fillMaxWidth(baseModifier, 1.0F), false, ServiceLocator.defaultColors, composer, changed >> 6 & 0xe | 0xc30, 4);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(521287712);
                // changed & 0x70 passes onStop's change bits unshifted, because onStop is also the
                // second argument of textButton.
                Widgets.actionButton(StringLookup.text(R.string.stop, composer), onStop, Modifier.fillMaxWidth(baseModifier, 1.0F), null, false, 0L, 0L, composer, changed & 0x70 | 0x180, 120);
                composer.endGroup(false);
            }
            // This closes the layout node opened by startNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the three arguments, so a later rerun receives the same
            // inputs.
            SeriesProgressLambda lambda = new SeriesProgressLambda((byte) 9);
            lambda.seriesState = seriesState;
            lambda.onStop = onStop;
            lambda.onFinish = onFinish;
            // VarHandle fence: ensures CPU-level instruction ordering is respected
            VarHandle.storeStoreFence();
            endRestartGroup.updateBlock = lambda;
        }
    }

    /**
     * A ShutterControlLambda2 is built from the session and the onState callback, then launched
     * with the controller as its scope. Nothing is returned, so callers hold no handle to the
     * launched work.
     */
    public static final void launchUpdates(final UiScope controller, final AppContainer session, Function1 onState) {
        final ShutterControlLambda2 shutterControlLambda2 = new ShutterControlLambda2(session, onState, null, (byte) 1);
        CollectionArrays.launch(controller, null, shutterControlLambda2, 3);
    }
}

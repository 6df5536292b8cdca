/*
 * Compose UI for camera exposure settings groups. BracketGroup and StackGroup each fetch the
 * CameraSession from the context, keep one remembered CameraController across recompositions, and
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

public abstract class ExposureUi {
    /**
     * Keys count thirds of a stop: 1 maps to ⅓ EV, 3 to 1 EV, and 6 to 2 EV.
     */
    public static final Map evLabels = MapUtils.fromPairs(new ObjectPair[]{new ObjectPair(1, "⅓ EV"), new ObjectPair(2, "⅔ EV"), new ObjectPair(3, "1 EV"), new ObjectPair(6, "2 EV")});

    public static final void BracketGroup(int i5, Composer composer) {
        composer.startRestartGroup(729660595);
        ScopeUpdate endRestartGroup;
        Function2 block;
        // When shouldExecute is false, the earlier output is kept through skipToGroupEnd, and only
        // the restart block is stored again.
        if (composer.shouldExecute(i5 & 1, i5 != 0)) {
            Context context = (Context) composer.consume(Locals.LocalContext);
            final CameraSession session = ServiceLocator.from(context);
            final EventHandler events = (EventHandler) session.eventHandler;
            // The first composition stores a default controller in the slot table. Later
            // compositions get the same instance back, so all handlers share one controller.
            Object nextSlot = composer.rememberedValue();
            if (nextSlot == Composers.EMPTY) {
                nextSlot = Compose.rememberDefault(composer);
                composer.updateRememberedValue(nextSlot);
            }
            final CameraController onValueChange = (CameraController) nextSlot;
            final StateHolder2 bracketState = CoroutineScopes.collectAsState(((SettingsRepository) session.settingsRepository).settings, composer);
            final StateHolder2 expCompMap = CoroutineScopes.collectAsState(events.propertyValues, composer);
            final StateHolder2 tvMap = CoroutineScopes.collectAsState(events.propertyOptions, composer);
            final StateHolder2 valueState = CoroutineScopes.collectAsState(events.exposureState, composer);
            StateHolder2 settingsState = CoroutineScopes.collectAsState(IntervalService.state, composer);
            ExposureState value = (ExposureState) valueState.getValue();
            // This is true only while the live exposure state is in BRACKET mode. A null state
            // counts as not bracketing.
            final boolean z5 = (value != null ? value.mode : null) == ExposureMode.BRACKET;
            DeviceInfo deviceInfo = events.deviceInfo();
            BracketKind obj;
            // A bracket kind is considered only when the device reports support for 37136;
            // otherwise obj stays null.
            if (deviceInfo != null && deviceInfo.supports(37136)) {
                List allKinds = BracketKinds.ALL;
                Map values = (Map) expCompMap.getValue();
                Map options = (Map) tvMap.getValue();
                Integer shutterKey = 53506;
                Integer expCompKey = 53508;
                List list3 = (List) options.get(expCompKey);
                List emptyList = ListDefaults.EMPTY_LIST;
                List expCompOptions = list3 == null ? emptyList : list3;
                // Exposure compensation wins when it has a current value and at least two options
                // to step between.
                if (values.get(expCompKey) != null && expCompOptions.size() >= 2) {
                    obj = BracketKind.EXP_COMP;
                } else {
                    List list4 = (List) options.get(shutterKey);
                    List shutterOptions = list4 != null ? list4 : emptyList;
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
                    Long l5 = (Long) values.get(shutterKey);
                    if (l5 != null) {
                        long current = l5;
                        // Shutter bracketing also needs the current value outside the excluded
                        // set. For example, options [0, 5, 7] with current 5 leave [5, 7] and
                        // choose SHUTTER, while a current value of 12 gives null.
                        if (current != 0L && current != 12L && current != 4294967295L && usable.size() >= 2) {
                            obj = BracketKind.SHUTTER;
                        } else {
                            obj = null;
                        }
                    } else {
                        obj = null;
                    }
                }
            } else {
                obj = null;
            }
            // The group is hidden only when no kind is available and no bracket series is running.
            // An active series keeps it visible even when obj is null.
            if (obj == null && !z5) {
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
            final String stringResource = StringResources.stringResource(R.string.group_bracket, composer);
            final String stringResource2 = StringResources.stringResource(R.string.bracket_footer, composer);
            // The lambda captures the state holders themselves rather than snapshots of their
            // values, along with the session, controller and chosen kind.
            ShutterControlLambda3 composable3 = new ShutterControlLambda3();
            composable3.$enabled = z5;
            composable3.$state = events;
            composable3.$mode = obj;
            composable3.$onValueChange = onValueChange;
            composable3.$onStepChange = session;
            composable3.$valueState = valueState;
            composable3.$bracketState = bracketState;
            composable3.$expCompMap = expCompMap;
            composable3.$tvMap = tvMap;
            composable3.$context = context;
            composable3.$settingsState = settingsState;
            // VarHandle fence: ensures CPU-level instruction ordering is respected
            VarHandle.storeStoreFence();
            SettingsItem.show(stringResource, null, stringResource2, CoroutineScopes.composableLambda(267258324, composable3, composer), composer, 3072, 2);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        block = new BracketGroupRestart((byte) 0);
        VarHandle.storeStoreFence();
        endRestartGroup.updateBlock = block;
    }

    public static final void StackGroup(int i5, Composer composer) {
        ScopeUpdate endRestartGroup;
        composer.startRestartGroup(978546487);
        if (composer.shouldExecute(i5 & 1, i5 != 0)) {
            Context context = (Context) composer.consume(Locals.LocalContext);
            CameraSession session = ServiceLocator.from(context);
            EventHandler events = (EventHandler) session.eventHandler;
            Object nextSlot = composer.rememberedValue();
            if (nextSlot == Composers.EMPTY) {
                nextSlot = Compose.rememberDefault(composer);
                composer.updateRememberedValue(nextSlot);
            }
            CameraController controller = (CameraController) nextSlot;
            StateHolder2 settingsState = CoroutineScopes.collectAsState(((SettingsRepository) session.settingsRepository).settings, composer);
            StateHolder2 valueState = CoroutineScopes.collectAsState(events.exposureState, composer);
            StateHolder2 settingsState2 = CoroutineScopes.collectAsState(IntervalService.state, composer);
            DeviceInfo deviceInfo;
            // The device must be connected and support 37205. Because of short-circuiting,
            // deviceInfo is read only while connected.
            if (!events.isConnected() || (deviceInfo = events.deviceInfo()) == null || !deviceInfo.supports(37205)) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    ShutterControlLambda4 composable = new ShutterControlLambda4((byte) 27);
                    VarHandle.storeStoreFence();
                    endRestartGroup.updateBlock = composable;
                    return;
                }
                return;
            }
            EnumEntryList options = StackOption.ALL;
            EnumEntryIterator it = new EnumEntryIterator(options);
            StackOption mode;
            // A linear search over StackOption.ALL picks the first option whose value equals the
            // stored setting's value.
            do {
                if (!it.hasNext()) {
                    Logger.log("Collection contains no element matching the predicate.");
                    return;
                }
                mode = (StackOption) it.next();
            } while (mode.value != ((ExposureConfig) settingsState.getValue()).value);
            ExposureState exposureState = (ExposureState) valueState.getValue();
            // The content is enabled only while the exposure state is in FOCUS_STACK mode.
            final boolean enabled = (exposureState != null ? exposureState.mode : null) == ExposureMode.FOCUS_STACK;
            final String title = StringResources.stringResource(R.string.group_stack, composer);
            final String footer = StringResources.stringResource(R.string.stack_footer, composer);
            // This follows the same capture pattern as BracketGroup. Here settingsState receives
            // the exposure state holder, and stackSettingsState receives the settings holder.
            ShutterControlContent composable2 = new ShutterControlContent((byte) 0);
            composable2.enabled = enabled;
            composable2.onEvent = events;
            composable2.controller = controller;
            composable2.cameraSession = session;
            composable2.settingsState = valueState;
            composable2.stackSettingsState = settingsState;
            composable2.mode = mode;
            composable2.context = context;
            composable2.busyState = settingsState2;
            VarHandle.storeStoreFence();
            SettingsItem.show(title, null, footer, CoroutineScopes.composableLambda(-487390602, composable2, composer), composer, 3072, 2);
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

    public static final void SeriesProgress(final ExposureState seriesState, final ClickHandler onStop, final ClickHandler onFinish, Composer composer, final int i5) {
        composer.startRestartGroup(-401757323);
        // Each parameter gets a change mark ORed onto the incoming flags: seriesState sets 4 if
        // changed or 2 if not, onStop 32 or 16, and onFinish 256 or 128.
        int changed = i5 | (composer.changed(seriesState) ? 4 : 2) | (composer.changedInstance(onStop) ? 32 : 16) | (composer.changedInstance(onFinish) ? 256 : 128);
        // The mask 0x93 covers bit 0 and each parameter's "unchanged" bit. Since 146 = 2 + 16 +
        // 128, the body is skipped only when all three parameters are unchanged and bit 0 is
        // clear.
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            Modifier modifierPadding = Compose.padding(baseModifier, 16.0F);
            LayoutPolicy policy = ShapeUtils.rememberShape(ComposeEncoderUtils.createFillShape(8.0F), PtpPacketFactory.shapeKey, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier = Modifiers.materialize(composer, modifierPadding);
            // This starts the layout node. A new node is created while inserting; otherwise the
            // existing one is reused. The setters that follow write the shape, composition locals,
            // key hash and modifier into it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            TimeoutUtils.set(PtpPacketFactory.setShape, composer, policy);
            TimeoutUtils.set(PtpPacketFactory.setLocals, composer, localMap);
            Integer numValueOf = compositeKeyHash;
            TimeoutUtils.set(PtpPacketFactory.setHash, composer, numValueOf);
            TimeoutUtils.end(composer);
            TimeoutUtils.set(PtpPacketFactory.setModifier, composer, modifier);
            Object[] args = new Object[2];
            int done = seriesState.done;
            String error = seriesState.error;
            int total = seriesState.total;
            args[0] = done;
            args[1] = total;
            Text.render(StringResources.stringResource(R.string.series_progress, args, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyLocals.LocalTypography)).body, composer, 0, 0, 131070);
            // The divisor is at least 1, so a total of 0 cannot cause division by zero; 3 done of
            // 12 gives 0.25.
            float f5 = (float) done / (total < 1 ? 1 : total);
            CompositionLocal colorsLocal = ThemeLocals.LocalAppColors;
            Widgets.linearProgress(f5, null, ((AppColors) composer.consume(colorsLocal)).progressColor, composer, 0, 2);
            if (error != null) {
                // Both branches open a replaceable group with its own key, so the endGroup that
                // follows always has a group to close.
                composer.startReplaceableGroup(520883410);
                String stringResource2 = StringResources.stringResource(R.string.series_failed, new Object[]{done}, composer);
                TextStyle caption = TextStyles.caption;
                Text.render(stringResource2, null, ((AppColors) composer.consume(colorsLocal)).failedColor, 0L, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066);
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
                    String stringResource3 = StringResources.stringResource(R.string.series_done, new Object[]{done}, composer);
                    TextStyle caption = TextStyles.caption;
                    Text.render(stringResource3, null, ((AppColors) composer.consume(colorsLocal)).doneColor, 0L, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066);
                } else {
                    composer.startReplaceableGroup(521138199);
                }
                composer.endGroup(false);
                // changed >> 6 & 0xe moves onFinish's change bits (bits 7–9) down to bits 1–3, the
                // position of primaryButton's first argument.
                Widgets.primaryButton(onFinish, ModifierUtils.weight(baseModifier, 1.0F), false, ServiceLocator.defaultColors, composer, changed >> 6 & 0xe | 0xc30, 4);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(521287712);
                // changed & 0x70 passes onStop's change bits unshifted, because onStop is also the
                // second argument of textButton.
                Widgets.textButton(StringResources.stringResource(R.string.stop, composer), onStop, ModifierUtils.weight(baseModifier, 1.0F), null, false, 0L, 0L, composer, changed & 0x70 | 0x180, 120);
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
    public static final void launchUpdates(final CameraController controller, final CameraSession session, Function1 onState) {
        final ShutterControlLambda2 shutterControlLambda2 = new ShutterControlLambda2(session, onState, null, (byte) 1);
        LaunchUtils.launch(controller, null, shutterControlLambda2, 3);
    }
}

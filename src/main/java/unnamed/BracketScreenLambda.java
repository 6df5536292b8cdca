/*
 * Renders the bracketing screen as one composable body. When a series is reported and enabled is
 * true, it shows only a progress view with two click handlers. Otherwise, once a mode is set, it
 * shows pickers for shot count and step size, builds a bracket plan from the mode's base value and
 * available values, shows that plan with a warning when it is clipped, and adds a start button.
 * Every callback object is kept in the composer's remembered slots and rebuilt only when the
 * inputs it captures change. The plan itself is rebuilt on every run.
 */
package unnamed;

import android.content.Context;

import com.raldevex.shutterctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * The captured fields are read once into locals at the top of invoke. The maps in
 * propertyValues and propertyOptions are keyed by the mode's index. bracketState holds the chosen
 * shot count and step size, captureState holds the current series info, and intervalState holds
 * whether an interval run is active.
 */
public final class BracketScreenLambda implements TriFunction {
    public boolean enabled;
    public BracketMode mode;
    public MutableValue propertyValues;
    public MutableValue propertyOptions;
    public MutableValue bracketState;
    public MutableValue captureState;
    public Context context;
    public MutableValue intervalState;
    public PtpCameraSession events;
    public UiScope controller;
    public AppContainer session;

    @Override
    public final Object apply(Object scope, Object composerArg, Object changedArg) {
        boolean enabled = this.enabled;
        PtpCameraSession events = this.events;
        BracketMode mode = this.mode;
        UiScope controller = this.controller;
        AppContainer session = this.session;
        MutableValue captureState = this.captureState;
        MutableValue bracketState = this.bracketState;
        MutableValue propertyValues = this.propertyValues;
        MutableValue propertyOptions = this.propertyOptions;
        Context context = this.context;
        MutableValue intervalState = this.intervalState;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The low bit of changed and the 0x11 mask let the composer decide whether this body runs;
        // when it does not, the group is skipped at the end of the method.
        boolean execute = composer.shouldExecute(changed & 1, (changed & 0x11) != 16);
        if (execute) {
            ExposureState info = (ExposureState) captureState.getValue();
            Object empty = SentinelValue.EMPTY;
            // If info is non-null but enabled is false, control falls through to the settings
            // screen, where info still takes part in the start button's enabled check.
            if (info != null && enabled) {
                composer.startReplaceGroup(-976573723);
                // Each remembered handler is rebuilt when events changes or when its slot is still
                // empty on first composition, and it is then stored back into the same slot.
                boolean stateChanged = composer.changed(events);
                Object onFirst = composer.rememberedValue();
                if (stateChanged || onFirst == empty) {
                    ShootAction action = new ShootAction((byte) 2);
                    onFirst = action;
                    action.onEvent = events;
                    // The fence publishes the handler's fields before the handler is stored in the
                    // composer.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(onFirst);
                }
                ClickHandler firstHandler = (ClickHandler) onFirst;
                boolean stateChanged2 = composer.changed(events);
                Object onSecond = composer.rememberedValue();
                if (stateChanged2 || onSecond == empty) {
                    ShootAction action = new ShootAction((byte) 3);
                    onSecond = action;
                    action.onEvent = events;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(onSecond);
                }
                // The two progress handlers differ only in their byte tag (0 and 1) and share the
                // same target.
                ExposureUi.SeriesProgress(info, firstHandler, (ClickHandler) onSecond, composer, 0);
                composer.end(false);
                return Unit.INSTANCE;
            }
            // This empty replace group stands for the progress branch, so both paths open and
            // close a group at this point.
            composer.startReplaceGroup(-976442066);
            composer.end(false);
            if (mode == null) {
                return Unit.INSTANCE;
            }
            int modeIndex = mode.index;
            String shotsTitle = StringLookup.text(R.string.bracket_shots, composer);
            Iterable shotCounts = BracketOptions.shotCounts;
            // collectionSizeOrDefault only presizes the list, using 10 when the size cannot be
            // read. Each option pairs the count with its decimal text, so 3 becomes (3, "3").
            ArrayList shotOptions = new ArrayList<>();
            for (Number number : (Iterable<Number>) shotCounts) {
                int count = number.intValue();
                String label = String.valueOf(count);
                shotOptions.add(new ObjectPair(count, label));
            }
            Integer shotCount = ((SettingsState) bracketState.getValue()).bracketShots;
            ImageVector shotsIcon = ShootIcons.shots();
            // The non-short-circuit | makes both changed checks run on every execution, and the
            // lambda captures both callbacks.
            boolean shotsChanged = composer.changed(controller) | composer.changed(session);
            Object onShots = composer.rememberedValue();
            if (shotsChanged || onShots == empty) {
                SettingChangeLambda lambda = new SettingChangeLambda((byte) 2);
                onShots = lambda;
                lambda.first = controller;
                lambda.second = session;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onShots);
            }
            SettingsItem.show(shotsTitle, shotOptions, shotCount, shotsIcon, null, (ComposeFunction1) onShots, composer, 0);
            String stepTitle = StringLookup.text(R.string.bracket_step, composer);
            Iterable stepSizes = BracketOptions.stepThirds;
            ArrayList stepOptions = new ArrayList<>();
            for (Number number : (Iterable<Number>) stepSizes) {
                int size = number.intValue();
                // Each step size is shown with its text from ExposureUi.evLabels, looked up by the
                // integer size.
                Object label = ExposureUi.evLabels.get(size);
                stepOptions.add(new ObjectPair(size, label));
            }
            Integer stepSize = ((SettingsState) bracketState.getValue()).bracketStepThirds;
            // The exposure icon is built from path data only the first time and is then held in
            // the static cache, so later runs reuse the same instance.
            ImageVector exposureIcon = UiSingletons.exposureIcon;
            if (exposureIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Exposure", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidColorBrush fill = new SolidColorBrush(ColorConstants.iconFill);
                VectorPathBuilder path = new VectorPathBuilder();
                path.moveTo(19.0F, 3.0F);
                path.lineTo(5.0F, 3.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(21.0F, 5.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(17.59F, 5.0F);
                path.lineTo(5.0F, 17.59F);
                path.lineTo(5.0F, 5.0F);
                path.horizontalLineToRelative(12.59F);
                path.close();
                path.moveTo(6.41F, 19.0F);
                path.lineTo(19.0F, 6.41F);
                path.lineTo(19.0F, 19.0F);
                path.lineTo(6.41F, 19.0F);
                path.close();
                path.moveTo(6.0F, 7.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineToRelative(1.5F);
                path.lineTo(6.0F, 8.5F);
                path.close();
                path.moveTo(16.0F, 12.5F);
                path.horizontalLineToRelative(-1.5F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(-2.0F);
                path.lineTo(12.5F, 16.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(16.0F, 18.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(-1.5F);
                path.horizontalLineToRelative(-2.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                exposureIcon = builder.build();
                UiSingletons.exposureIcon = exposureIcon;
            }
            boolean stepChanged = composer.changed(controller) | composer.changed(session);
            Object onStep = composer.rememberedValue();
            if (stepChanged || onStep == empty) {
                SettingChangeLambda lambda = new SettingChangeLambda((byte) 3);
                onStep = lambda;
                lambda.first = controller;
                lambda.second = session;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onStep);
            }
            SettingsItem.show(stepTitle, stepOptions, stepSize, exposureIcon, null, (ComposeFunction1) onStep, composer, 0);
            // The base value is looked up by the mode's index. A missing base leads to no plan.
            Number baseBoxed = (Long) ((Map) propertyValues.getValue()).get(modeIndex);
            BracketPlan plan;
            planBlock: {
                if (baseBoxed != null) {
                    long base = baseBoxed.longValue();
                    List values = (List) ((Map) propertyOptions.getValue()).get(modeIndex);
                    if (values == null) {
                        values = java.util.Collections.emptyList();
                    }
                    int shots = ((SettingsState) bracketState.getValue()).bracketShots;
                    int step = ((SettingsState) bracketState.getValue()).bracketStepThirds;
                    int ordinal = mode.ordinal();
                    ComposeFunction1 toEv;
                    // Ordinal 0 converts values to EV through Ruler's expComp function. Ordinal 1
                    // rejects an excluded base and filters the same values out of the candidates.
                    // Any other ordinal is treated as unreachable.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            CoroutineErrors.throwUnreachable();
                            return null;
                        }
                        // 0, 12 and 0xFFFFFFFF are not used as bracket values
                        if (base == 0L || base == 12L || base == 4294967295L) {
                            plan = null;
                            break planBlock;
                        }
                        // Filtering with the same three values as the base check means the
                        // nearest-value search can never choose one of them.
                        ArrayList usable = new ArrayList<>();
                        Iterator iterator = values.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            long candidate = ((Number) element).longValue();
                            if (candidate != 0L && candidate != 12L && candidate != 4294967295L) {
                                usable.add(element);
                            }
                        }
                        toEv = new DispatchFunction((byte) 29);
                        values = usable;
                    } else {
                        toEv = new DispatchTask(1, Ruler.INSTANCE, Ruler.class, "expComp", "expComp(J)D", 0, (byte) 1);
                    }
                    // With no candidates, the plan is null and the start button stays disabled.
                    if (!values.isEmpty()) {
                        double baseEv = ((Number) toEv.invoke(base)).doubleValue();
                        ArrayList steps = new ArrayList<>();
                        // This requirement is checked only after baseEv has been computed. Zero or
                        // negative shots or step fail here.
                        if (shots < 1 || step < 1) {
                            CoroutineErrors.requireFailed("Failed requirement.");
                            return null;
                        }
                        // Offsets start at 0 for the base itself. For example, shots 5 and step 3
                        // give stepEv 1.0 and offsets 0, -1, 1, -2, 2. Shots 4 and step 1 give 0,
                        // -1/3, 1/3, -2/3.
                        Double[] initial = {0.0};
                        Iterable candidates = values;
                        ArrayList offsets = new ArrayList<>(java.util.Arrays.asList(initial));
                        // Offsets alternate below and above the base, one third of an EV per step unit
                        double stepEv = step / 3.0;
                        int n = 1;
                        while (offsets.size() < shots) {
                            offsets.add(Double.valueOf(-n * stepEv));
                            if (offsets.size() < shots) {
                                offsets.add(Double.valueOf(n * stepEv));
                            }
                            n++;
                        }
                        int offsetCount = offsets.size();
                        int offsetIndex = 0;
                        boolean clipped = false;
                        // Each offset becomes a target EV, and the candidate whose converted EV
                        // lies closest to it is chosen.
                        offsetLoop: while (offsetIndex < offsetCount) {
                            Object offsetObj = offsets.get(offsetIndex);
                            offsetIndex++;
                            double offset = ((Number) offsetObj).doubleValue();
                            double target = baseEv + offset;
                            // Pick the available value closest to the target
                            Iterator iterator = candidates.iterator();
                            // values was checked to be non-empty above, so this branch cannot be
                            // reached.
                            if (!iterator.hasNext()) {
                                CoroutineErrors.fail("Collection is empty.");
                                return null;
                            }
                            Object nearest = iterator.next();
                            if (iterator.hasNext()) {
                                double bestDistance = Math.abs(((Number) toEv.invoke(Long.valueOf(((Number) nearest).longValue())))
                                        .doubleValue() - target);
                                do {
                                    Object candidate = iterator.next();
                                    double distance = Math.abs(((Number) toEv.invoke(Long.valueOf(((Number) candidate).longValue())))
                                            .doubleValue() - target);
                                    // The comparison is strict, so when two candidates are equally
                                    // close the earlier one in the list wins.
                                    if (Double.compare(bestDistance, distance) > 0) {
                                        bestDistance = distance;
                                        nearest = candidate;
                                    }
                                } while (iterator.hasNext());
                            }
                            long nearestValue = ((Number) nearest).longValue();
                            // The actual offset is measured from baseEv. If it differs from the
                            // requested offset by more than 0.2, the plan is marked clipped. For
                            // example, a requested -2.0 met by a nearest value at -1.33 differs by
                            // 0.67.
                            double actualOffset = ((Number) toEv.invoke(nearestValue)).doubleValue() - baseEv;
                            if (Math.abs(actualOffset - offset) > 0.2) {
                                clipped = true;
                            }
                            // A value already in the plan is skipped, so close offsets that map to
                            // the same value shrink the plan below the requested shot count.
                            if (!steps.isEmpty()) {
                                int stepCount = steps.size();
                                int stepIndex = 0;
                                while (stepIndex < stepCount) {
                                    Object existing = steps.get(stepIndex);
                                    stepIndex++;
                                    if (((PlanStep) existing).value == nearestValue) {
                                        continue offsetLoop;
                                    }
                                }
                            }
                            // Each step keeps the raw value, which is used for capture, and the
                            // offset actually achieved, which is used for display.
                            PlanStep planStep = new PlanStep();
                            planStep.value = nearestValue;
                            planStep.offset = actualOffset;
                            VarHandle.storeStoreFence();
                            steps.add(planStep);
                        }
                        plan = new BracketPlan();
                        plan.mode = mode;
                        plan.steps = steps;
                        plan.base = base;
                        plan.clipped = clipped;
                        VarHandle.storeStoreFence();
                    } else {
                        plan = null;
                    }
                } else {
                    plan = null;
                }
            }
            // The body is a column with 16 of padding and 8 of spacing. Its node is created when
            // the composer is inserting and reused otherwise. The policy, local map, key hash and
            // modifier are then pushed through NodeUpdater, and end(true) at the bottom closes the
            // node.
            // The body is a column with 16 of padding and 8 of spacing; end(true) at the bottom
            // closes it.
            Widgets.openColumn(composer, Modifier.padding(EmptyModifier.INSTANCE, 16.0F), Arrangement.spacedBy(8.0F), Alignment.Start);
            if (plan != null) {
                composer.startReplaceGroup(-991575488);
                // Exposure-compensation mode uses the EV plan text. Every other mode uses the TV
                // text.
                int planTextId = mode == BracketMode.EXP_COMP ? R.string.bracket_plan_ev : R.string.bracket_plan_tv;
                ArrayList planSteps = plan.steps;
                // The formatter captures nothing, so it is remembered once with no changed check.
                Object formatter = composer.rememberedValue();
                if (formatter == empty) {
                    formatter = new SwitchMapper((byte) 4);
                    composer.updateRememberedValue(formatter);
                }
                // The plan steps are joined with two spaces and inserted into the chosen text
                // resource.
                String planText = StringLookup.format(planTextId,
                        new Object[]{kotlin.collections.CollectionsKt.joinToString(planSteps, "  ", "", "", -1, "...", (kotlin.jvm.functions.Function1) formatter)}, composer);
                TextStyle labelStyle = Widgets.typeScale(composer).labelStyle;
                Widgets.text(composer, planText, null, labelStyle, 0L, 0);
                // The clipped warning is drawn in the theme's error colour. When there is no
                // warning, an empty group keeps the same group shape.
                if (plan.clipped) {
                    composer.startReplaceGroup(-991215547);
                    Widgets.text(composer, StringLookup.text(R.string.bracket_clipped, composer), null, labelStyle,
                            Widgets.palette(composer).error, 0);
                } else {
                    composer.startReplaceGroup(-991124252);
                }
                // The first end closes the warning group and the second closes the plan group
                // opened above.
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-991110364);
                composer.end(false);
            }
            // The count in the start text is the deduplicated number of plan steps when a plan
            // exists, and the configured shot count otherwise.
            String startText = StringLookup.format(R.string.bracket_start,
                    new Object[]{plan != null ? plan.steps.size() : ((SettingsState) bracketState.getValue()).bracketShots},
                    composer);
            // Start is enabled only when a plan exists, no interval run is active, and there is
            // either no series or a finished one.
            boolean startEnabled = plan != null && !((IntervalState) intervalState.getValue()).getActive()
                    && (info == null || info.finished);
            Modifier fullWidth = Modifier.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            boolean startChanged = composer.changed(plan) | composer.changed(context) | composer.changed(events);
            Object onStart = composer.rememberedValue();
            if (startChanged || onStart == empty) {
                TaskAction action = new TaskAction((byte) 15);
                onStart = action;
                action.first = plan;
                action.second = context;
                action.third = events;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onStart);
            }
            Widgets.actionButton(startText, (ClickHandler) onStart, fullWidth, null, startEnabled, 0L, 0L, composer, 384, 104);
            // This end(true) closes the column node opened with startReusableNode.
            composer.end(true);
            return Unit.INSTANCE;
        }
        // This is the skip path taken when the composer reports that nothing changed.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}

/*
 * Renders one lazy-list item of shutter controls through a Compose-style composer, and the final
 * variant byte picks the layout. Variant 0 shows either a series-progress view or the
 * focus-stacking settings form. Every other variant shows the bulb exposure controls. The caller
 * fills the public fields before apply runs; apply copies them to locals, reads the current values
 * of the State holders, and emits settings rows, buttons and text. Click handlers are remembered
 * in composer slots and rebuilt only when their key inputs change, while four outlined icons are
 * built on first use and cached in static fields.
 */
package unnamed;

import android.content.Context;

import com.raldevex.shutterctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * List item content: variant 0 draws the focus-stacking controls, any other variant the bulb
 * exposure controls.
 */
public final class ShutterControlContent implements TriFunction {
  /**
   * Handed to every StepAction and to the nudge actions; when composer.changed reports it as
   * changed, those remembered handlers are rebuilt.
   */
  public UiScope controller;
  /**
   * Paired with controller as the remember key for all StepAction handlers in both variants.
   */
  public AppContainer session;
  /**
   * Formats bulb durations and is handed to NudgeAction; in variant 0 it is also part of the nudge
   * buttons' remember key.
   */
  public Context context;
  /**
   * Stored into ShootAction, NudgeAction, TaskAction and StartAction, and part of each of their
   * remember keys.
   */
  public PtpCameraSession eventHandler;
  /**
   * In variant 0, true together with non-null shutter settings selects the progress view over the
   * stacking form; in other variants it must be true for the bulb start button to be enabled.
   */
  public boolean enabled;
  /**
   * Read as ShutterSettings in variant 0 but as StackSettings (for bulbTime) in the other
   * variants.
   */
  public MutableValue primaryState;
  /**
   * Read as StackSettings in variant 0 but as ShutterSettings in the other variants, so the two
   * variants swap the roles of primaryState and secondaryState.
   */
  public MutableValue secondaryState;
  /**
   * Read as IntervalState; its busy flag disables the start button in both variants.
   */
  public MutableValue intervalState;
  /**
   * Cast to StackMode in variant 0, where it must be non-null because its ordinal() is read; cast
   * to BulbStatus otherwise, where null is handled and yields the idle layout.
   */
  public Object extra;
  /**
   * Only 0 is special; every other value takes the bulb branch of apply.
   */
  public final byte variant;

  /**
   * Only the variant is set here; every other field keeps its default until the caller assigns it,
   * which must happen before apply runs.
   */
  public ShutterControlContent(byte variant) {
    this.variant = variant;
  }

  /**
   * Composable body: scope is the LazyItemScope, composerArg the Composer and changedArg the
   * boxed flag word. It always returns Unit.INSTANCE and does all its work through calls on the
   * composer.
   */
  @Override
  public final Object apply(Object scope, Object composerArg, Object changedArg) {
    switch (variant) {
      case 0:
        // Fields are read once into locals, so the whole pass, including the handlers created
        // below, uses one consistent set of inputs.
        final boolean isEnabled = this.enabled;
        final PtpCameraSession eventHandler = this.eventHandler;
        final UiScope cameraController = this.controller;
        final AppContainer cameraSession = this.session;
        final MutableValue captureState = this.primaryState;
        final MutableValue settingsState = this.secondaryState;
        final StackOption stackMode = (StackOption) this.extra;
        final Context context = this.context;
        final MutableValue intervalState = this.intervalState;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Only dereferences the scope, so a null scope throws here before any composer call.
        scope.getClass();
        // The mask test is false only when bit 4 is set and bit 0 is clear, for example flags 16,
        // and true otherwise. When shouldExecute refuses, skipToGroupEnd at the end of this case
        // leaves the previous output in place.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
          // The branch below depends on this value and on enabled.
          final ExposureState shutterSettings = (ExposureState) captureState.getValue();
          // Both non-null settings and enabled are needed for the progress view; a null value or a
          // false enabled flag leads to the stacking form.
          if (shutterSettings != null && isEnabled) {
            // Each branch opens a replaceable group with its own key, so switching branches
            // replaces the other branch's slots instead of reusing them.
            composer.startReplaceableGroup(1431066371);
            // This remember pattern recurs throughout. A new handler is built when a key input
            // changed or the slot is still Empty; otherwise the stored handler is reused, so click
            // handlers keep their identity across passes.
            boolean changed = composer.changed(eventHandler);
            Object nextSlot = composer.rememberedValue();
            if (changed || nextSlot == SentinelValue.EMPTY) {
              Object shootAction = new ShootAction((byte) 2);
              ((ShootAction) shootAction).onEvent = eventHandler;
              // Keeps the field store above ordered before the handler is published into the slot,
              // so whoever reads the slot sees onEvent already set.
              VarHandle.storeStoreFence();
              composer.updateRememberedValue(shootAction);
              nextSlot = shootAction;
            }
            ClickHandler clickHandler = (ClickHandler) nextSlot;
            boolean changed2 = composer.changed(eventHandler);
            Object nextSlot2 = composer.rememberedValue();
            if (changed2 || nextSlot2 == SentinelValue.EMPTY) {
              Object shootAction2 = new ShootAction((byte) 3);
              ((ShootAction) shootAction2).onEvent = eventHandler;
              VarHandle.storeStoreFence();
              composer.updateRememberedValue(shootAction2);
              nextSlot2 = shootAction2;
            }
            // The two ShootAction handlers differ only in their variant byte and forward to the
            // same eventHandler.
            ExposureUi.SeriesProgress(shutterSettings, clickHandler, (ClickHandler) nextSlot2, composer, 0);
            composer.endGroup(false);
          } else {
            // This group is opened and closed at once; the stacking widgets that follow are
            // emitted after it.
            composer.startReplaceableGroup(1431198028);
            composer.endGroup(false);
            String shotsTitle = StringLookup.text(R.string.stack_shots, composer);
            // Each shot count becomes a (value, label) pair whose label is its decimal text; a
            // count of 10 becomes (10, "10").
            Iterable iterable = StackOptions.shotCounts;
            ArrayList arrayList = new ArrayList();
            for (Number number : (Iterable<Number>) iterable) {
              int intValue2 = number.intValue();
              arrayList.add(new ObjectPair(Integer.valueOf(intValue2), String.valueOf(intValue2)));
            }
            // The selected value comes from the StackSettings held in secondaryState.
            Integer shots = ((SettingsState) settingsState.getValue()).stackShots;
            ImageVector stackIcon = ShootIcons.stack();
            // Uses | rather than || so both changed() calls run on every pass and the composer
            // sees the same sequence of calls each time.
            boolean changed3 = composer.changed(cameraController) | composer.changed(cameraSession);
            Object nextSlot3 = composer.rememberedValue();
            if (changed3 || nextSlot3 == SentinelValue.EMPTY) {
              Object stepAction = new StepAction((byte) 4);
              ((StepAction) stepAction).controller = cameraController;
              ((StepAction) stepAction).cameraSession = cameraSession;
              VarHandle.storeStoreFence();
              composer.updateRememberedValue(stepAction);
              nextSlot3 = stepAction;
            }
            // A selection is delivered to the remembered StepAction. Its byte differs per row: 4
            // for shots, 5 for step, 0 for drives, 1 for direction and 8 for bulb time.
            SettingsItem.show(shotsTitle, arrayList, shots, stackIcon, null, (ComposeFunction1) nextSlot3, composer, 0);
            String stepTitle = StringLookup.text(R.string.stack_step, composer);
            String smallStepLabel = StringLookup.text(R.string.stack_step_small, composer);
            String mediumStepLabel = StringLookup.text(R.string.stack_step_medium, composer);
            String largeStepLabel = StringLookup.text(R.string.stack_step_large, composer);
            // Step sizes 1, 2 and 3 map to the small, medium and large labels.
            List asList = java.util.Arrays.asList(new ObjectPair[] {
                new ObjectPair(1, smallStepLabel), new ObjectPair(2, mediumStepLabel), new ObjectPair(3, largeStepLabel) });
            Integer stepSize = ((SettingsState) settingsState.getValue()).stackStep;
            ImageVector linearScale = UiSingletons.linearScale;
            // Builds the icon from path data only when the static cache is empty and stores it, so
            // later passes reuse the same ImageVector. The other three icons follow the same
            // pattern.
            if (linearScale == null) {
              // The builder is given a 24 by 24 size and viewport; the path is added with a solid
              // brush in the default icon color.
              ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.LinearScale", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
              SolidBrush brush = new SolidBrush(ColorConstants.iconFill);
              VectorPathBuilder path = new VectorPathBuilder();
              path.moveTo(19.5f, 9.5f);
              path.curveToRelative(-1.03f, 0.0f, -1.9f, 0.62f, -2.29f, 1.5f);
              path.horizontalLineToRelative(-2.92f);
              path.curveToRelative(-0.39f, -0.88f, -1.26f, -1.5f, -2.29f, -1.5f);
              path.reflectiveCurveToRelative(-1.9f, 0.62f, -2.29f, 1.5f);
              path.horizontalLineTo(6.79f);
              path.curveToRelative(-0.39f, -0.88f, -1.26f, -1.5f, -2.29f, -1.5f);
              path.curveTo(3.12f, 9.5f, 2.0f, 10.62f, 2.0f, 12.0f);
              path.reflectiveCurveToRelative(1.12f, 2.5f, 2.5f, 2.5f);
              path.curveToRelative(1.03f, 0.0f, 1.9f, -0.62f, 2.29f, -1.5f);
              path.horizontalLineToRelative(2.92f);
              path.curveToRelative(0.39f, 0.88f, 1.26f, 1.5f, 2.29f, 1.5f);
              path.reflectiveCurveToRelative(1.9f, -0.62f, 2.29f, -1.5f);
              path.horizontalLineToRelative(2.92f);
              path.curveToRelative(0.39f, 0.88f, 1.26f, 1.5f, 2.29f, 1.5f);
              path.curveToRelative(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
              path.reflectiveCurveToRelative(-1.12f, -2.5f, -2.5f, -2.5f);
              path.close();
              ImageVectorBuilder.addPath(builder, path.nodes, brush);
              linearScale = builder.build();
              UiSingletons.linearScale = linearScale;
            }
            boolean changed4 = composer.changed(cameraController) | composer.changed(cameraSession);
            Object nextSlot4 = composer.rememberedValue();
            if (changed4 || nextSlot4 == SentinelValue.EMPTY) {
              Object stepAction2 = new StepAction((byte) 5);
              ((StepAction) stepAction2).controller = cameraController;
              ((StepAction) stepAction2).cameraSession = cameraSession;
              VarHandle.storeStoreFence();
              composer.updateRememberedValue(stepAction2);
              nextSlot4 = stepAction2;
            }
            SettingsItem.show(stepTitle, asList, stepSize, linearScale, null, (ComposeFunction1) nextSlot4, composer, 0);
            String drivesTitle = StringLookup.text(R.string.stack_drives, composer);
            // Drive counts are a fixed list in this method, labeled by their decimal text like the
            // shot counts.
            Iterable asList2 = java.util.Arrays.asList(new Integer[] { 1, 2, 3, 5, 8, 12, 20 });
            ArrayList arrayList2 = new ArrayList();
            for (Number number : (Iterable<Number>) asList2) {
              int intValue3 = number.intValue();
              arrayList2.add(new ObjectPair(Integer.valueOf(intValue3), String.valueOf(intValue3)));
            }
            Integer drives = ((SettingsState) settingsState.getValue()).stackDrives;
            ImageVector filterCenterFocus = UiSingletons.filterCenterFocus;
            // Cached like the LinearScale icon: Outlined.FilterCenterFocus is built on first use
            // only.
            if (filterCenterFocus == null) {
              ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FilterCenterFocus", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                  false, 96);
              SolidBrush brush = new SolidBrush(ColorConstants.iconFill);
              VectorPathBuilder path = new VectorPathBuilder();
              path.moveTo(5.0f, 15.0f);
              path.lineTo(3.0f, 15.0f);
              path.verticalLineToRelative(4.0f);
              path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
              path.horizontalLineToRelative(4.0f);
              path.verticalLineToRelative(-2.0f);
              path.lineTo(5.0f, 19.0f);
              path.verticalLineToRelative(-4.0f);
              path.close();
              path.moveTo(5.0f, 5.0f);
              path.horizontalLineToRelative(4.0f);
              path.lineTo(9.0f, 3.0f);
              path.lineTo(5.0f, 3.0f);
              path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
              path.verticalLineToRelative(4.0f);
              path.horizontalLineToRelative(2.0f);
              path.lineTo(5.0f, 5.0f);
              path.close();
              path.moveTo(19.0f, 3.0f);
              path.horizontalLineToRelative(-4.0f);
              path.verticalLineToRelative(2.0f);
              path.horizontalLineToRelative(4.0f);
              path.verticalLineToRelative(4.0f);
              path.horizontalLineToRelative(2.0f);
              path.lineTo(21.0f, 5.0f);
              path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
              path.close();
              path.moveTo(19.0f, 19.0f);
              path.horizontalLineToRelative(-4.0f);
              path.verticalLineToRelative(2.0f);
              path.horizontalLineToRelative(4.0f);
              path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
              path.verticalLineToRelative(-4.0f);
              path.horizontalLineToRelative(-2.0f);
              path.verticalLineToRelative(4.0f);
              path.close();
              path.moveTo(12.0f, 9.0f);
              path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
              path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
              path.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
              path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
              path.close();
              ImageVectorBuilder.addPath(builder, path.nodes, brush);
              filterCenterFocus = builder.build();
              UiSingletons.filterCenterFocus = filterCenterFocus;
            }
            boolean changed5 = composer.changed(cameraController) | composer.changed(cameraSession);
            Object nextSlot5 = composer.rememberedValue();
            if (changed5 || nextSlot5 == SentinelValue.EMPTY) {
              Object stepAction3 = new StepAction((byte) 0);
              ((StepAction) stepAction3).controller = cameraController;
              ((StepAction) stepAction3).cameraSession = cameraSession;
              VarHandle.storeStoreFence();
              composer.updateRememberedValue(stepAction3);
              nextSlot5 = stepAction3;
            }
            SettingsItem.show(drivesTitle, arrayList2, drives, filterCenterFocus, null, (ComposeFunction1) nextSlot5, composer, 0);
            String directionTitle = StringLookup.text(R.string.stack_direction, composer);
            // The direction choice is boolean: true pairs with the toward-far label and false with
            // toward-near, and the selection is the towardFar field.
            List asList3 = java.util.Arrays.asList(new ObjectPair[] {
                new ObjectPair(Boolean.valueOf(true), StringLookup.text(R.string.stack_toward_far, composer)),
                new ObjectPair(Boolean.valueOf(false), StringLookup.text(R.string.stack_toward_near, composer)) });
            Object towardFar = ((SettingsState) settingsState.getValue()).stackTowardFar;
            ImageVector swapHoriz = UiSingletons.swapHoriz;
            // Outlined.SwapHoriz is built and cached the same way.
            if (swapHoriz == null) {
              ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.SwapHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
              SolidBrush brush = new SolidBrush(ColorConstants.iconFill);
              VectorPathBuilder path = new VectorPathBuilder();
              path.moveTo(6.99f, 11.0f);
              path.lineTo(3.0f, 15.0f);
              path.lineToRelative(3.99f, 4.0f);
              path.verticalLineToRelative(-3.0f);
              path.horizontalLineTo(14.0f);
              path.verticalLineToRelative(-2.0f);
              path.horizontalLineTo(6.99f);
              path.verticalLineToRelative(-3.0f);
              path.close();
              path.moveTo(21.0f, 9.0f);
              path.lineToRelative(-3.99f, -4.0f);
              path.verticalLineToRelative(3.0f);
              path.horizontalLineTo(10.0f);
              path.verticalLineToRelative(2.0f);
              path.horizontalLineToRelative(7.01f);
              path.verticalLineToRelative(3.0f);
              path.lineTo(21.0f, 9.0f);
              path.close();
              ImageVectorBuilder.addPath(builder, path.nodes, brush);
              swapHoriz = builder.build();
              UiSingletons.swapHoriz = swapHoriz;
            }
            boolean changed6 = composer.changed(cameraController) | composer.changed(cameraSession);
            Object nextSlot7 = composer.rememberedValue();
            if (changed6 || nextSlot7 == SentinelValue.EMPTY) {
              Object stepAction4 = new StepAction((byte) 1);
              ((StepAction) stepAction4).controller = cameraController;
              ((StepAction) stepAction4).cameraSession = cameraSession;
              VarHandle.storeStoreFence();
              composer.updateRememberedValue(stepAction4);
              nextSlot7 = stepAction4;
            }
            SettingsItem.show(directionTitle, asList3, towardFar, swapHoriz, null, (ComposeFunction1) nextSlot7, composer, 0);
            // Opens a column node with padding 16 and spacing 10 between children; it holds the
            // nudge row, the summary and the start button.
            Widgets.openColumn(composer, Modifier.padding(EmptyModifier.INSTANCE, 16.0f), Arrangement.spacedBy(10.0f), Alignment.Start);
            // The nested row uses spacing 10 and vertically centered children, and holds the two
            // nudge buttons; endGroup(true) after the loop closes it.
            Widgets.openRow(composer, EmptyModifier.INSTANCE, Arrangement.spacedBy(10.0f), Alignment.CenterVertically);
            // The loop runs inside its own replaceable group, so the two iterations' remembered
            // values keep fixed positions.
            composer.startReplaceableGroup(-1134275506);
            // Each pair is (direction flag, label resource id): false goes with the near label and
            // true with the far label.
            List asList4 = java.util.Arrays.asList(new ObjectPair[] {
                new ObjectPair(Boolean.valueOf(false), Integer.valueOf(R.string.stack_nudge_near)),
                new ObjectPair(Boolean.valueOf(true), Integer.valueOf(R.string.stack_nudge_far)) });
            for (ObjectPair objectPair : (List<ObjectPair>) asList4) {
              boolean booleanValue = ((Boolean) objectPair.first).booleanValue();
              int intValue4 = ((Number) objectPair.second).intValue();
              // A nudge button is enabled when there are no shutter settings or they report
              // available.
              boolean available = shutterSettings == null || shutterSettings.finished;
              Modifier buttonStyle = Modifier.weight(EmptyModifier.INSTANCE, 1.0f, true);
              // The direction flag is part of the key, so each of the two buttons keeps its own
              // handler; the stack mode is keyed by its ordinal.
              boolean changed7 = composer.changed(cameraController) | composer.changed(eventHandler) | composer.changed(stackMode.ordinal()) | composer.changed(booleanValue) | composer.changed(context);
              Object nextSlot8 = composer.rememberedValue();
              // Each iteration reads the next slot in order, so the near and far handlers are
              // remembered separately.
              if (changed7 || nextSlot8 == SentinelValue.EMPTY) {
                Object nudgeAction = new NudgeAction();
                ((NudgeAction) nudgeAction).controller = cameraController;
                ((NudgeAction) nudgeAction).onEvent = eventHandler;
                ((NudgeAction) nudgeAction).mode = stackMode;
                ((NudgeAction) nudgeAction).enabled = booleanValue;
                ((NudgeAction) nudgeAction).context = context;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(nudgeAction);
                nextSlot8 = nudgeAction;
              }
              ClickHandler clickHandler2 = (ClickHandler) nextSlot8;
              // SeriesValue carries the label resource id into the button's content lambda.
              SeriesValue seriesValue2 = new SeriesValue();
              seriesValue2.value = intValue4;
              VarHandle.storeStoreFence();
              Widgets.iconButton(clickHandler2, buttonStyle, available, FlowOps.composableLambda(528271460, seriesValue2, composer), composer, 3072, 0);
            }
            // Closes the loop's group first and then the row node, in reverse order of opening.
            composer.endGroup(false);
            composer.endGroup(true);
            // The second format argument is (shots - 1) * drives; for example, 5 shots and 3
            // drives give 4 * 3 = 12. Both values are unboxed, so both must be non-null here.
            String summaryText = StringLookup.format(R.string.stack_summary,
                new Object[] { ((SettingsState) settingsState.getValue()).stackShots,
                    (((SettingsState) settingsState.getValue()).stackShots - 1) * ((SettingsState) settingsState.getValue()).stackDrives }, composer);
            TextStyle textStyle = Widgets.typeScale(composer).bodyStyle;
            Widgets.text(composer, summaryText, null, textStyle, Widgets.palette(composer).text, 0);
            String startLabel = StringLookup.format(R.string.stack_start,
                new Object[] { ((SettingsState) settingsState.getValue()).stackShots }, composer);
            // Start is enabled when the interval is not busy and the shutter settings are absent
            // or available.
            boolean startEnabled = !((IntervalState) intervalState.getValue()).getActive()
                && (shutterSettings == null || shutterSettings.finished);
            // Outlined.CenterFocusWeak is built once and cached in ListFactory.
            ImageVector centerFocusWeak = UiSingletons.centerFocusWeak;
            if (centerFocusWeak == null) {
              ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.CenterFocusWeak", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                  96);
              SolidBrush brush = new SolidBrush(ColorConstants.iconFill);
              VectorPathBuilder path = new VectorPathBuilder();
              path.moveTo(5.0f, 15.0f);
              path.lineTo(3.0f, 15.0f);
              path.verticalLineToRelative(4.0f);
              path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
              path.horizontalLineToRelative(4.0f);
              path.verticalLineToRelative(-2.0f);
              path.lineTo(5.0f, 19.0f);
              path.verticalLineToRelative(-4.0f);
              path.close();
              path.moveTo(5.0f, 5.0f);
              path.horizontalLineToRelative(4.0f);
              path.lineTo(9.0f, 3.0f);
              path.lineTo(5.0f, 3.0f);
              path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
              path.verticalLineToRelative(4.0f);
              path.horizontalLineToRelative(2.0f);
              path.lineTo(5.0f, 5.0f);
              path.close();
              path.moveTo(12.0f, 8.0f);
              path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
              path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
              path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
              path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
              path.close();
              path.moveTo(12.0f, 14.0f);
              path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
              path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
              path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
              path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
              path.close();
              path.moveTo(19.0f, 3.0f);
              path.horizontalLineToRelative(-4.0f);
              path.verticalLineToRelative(2.0f);
              path.horizontalLineToRelative(4.0f);
              path.verticalLineToRelative(4.0f);
              path.horizontalLineToRelative(2.0f);
              path.lineTo(21.0f, 5.0f);
              path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
              path.close();
              path.moveTo(19.0f, 19.0f);
              path.horizontalLineToRelative(-4.0f);
              path.verticalLineToRelative(2.0f);
              path.horizontalLineToRelative(4.0f);
              path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
              path.verticalLineToRelative(-4.0f);
              path.horizontalLineToRelative(-2.0f);
              path.verticalLineToRelative(4.0f);
              path.close();
              ImageVectorBuilder.addPath(builder, path.nodes, brush);
              centerFocusWeak = builder.build();
              UiSingletons.centerFocusWeak = centerFocusWeak;
            }
            Modifier fillMaxWidth = Modifier.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
            // The key combines the event handler, updatedState(settingsState) and the stack mode ordinal;
            // the TaskAction stores the State holder itself, not a snapshot of its value.
            boolean changed8 = composer.changed(eventHandler) | composer.updatedState(settingsState) | composer.changed(stackMode.ordinal());
            Object nextSlot9 = composer.rememberedValue();
            if (changed8 || nextSlot9 == SentinelValue.EMPTY) {
              TaskAction taskAction = new TaskAction((byte) 14);
              taskAction.first = eventHandler;
              taskAction.second = stackMode;
              taskAction.third = settingsState;
              VarHandle.storeStoreFence();
              composer.updateRememberedValue(taskAction);
              nextSlot9 = taskAction;
            }
            Widgets.actionButton(startLabel, (ClickHandler) nextSlot9, fillMaxWidth, centerFocusWeak, startEnabled, 0L, 0L, composer, 384, 96);
            // Closes the column node. This branch returns here, while the progress and skip paths
            // return Unit at the end of the case.
            composer.endGroup(true);
            return Unit.INSTANCE;
          }
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        // Bulb variant: primaryState holds the StackSettings with bulbTime, secondaryState the
        // ShutterSettings, and extra the BulbStatus, which may be null.
        final UiScope cameraController2 = this.controller;
        final AppContainer cameraSession2 = this.session;
        final BulbStatus bulbStatus = (BulbStatus) this.extra;
        final Context context2 = this.context;
        final PtpCameraSession eventHandler2 = this.eventHandler;
        final boolean enabled2 = this.enabled;
        final MutableValue settingsState2 = this.primaryState;
        final MutableValue captureState2 = this.secondaryState;
        final MutableValue intervalState2 = this.intervalState;
        Composer composer2 = (Composer) composerArg;
        int intValue5 = ((Integer) changedArg).intValue();
        scope.getClass();
        if (composer2.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
          String bulbTimeTitle = StringLookup.text(R.string.bulb_time, composer2);
          // Each preset time is labeled through Durations.format with the context rather than as
          // plain number text.
          Iterable iterable2 = BulbTimes.allowedSeconds;
          ArrayList arrayList3 = new ArrayList();
          for (Number number : (Iterable<Number>) iterable2) {
            int intValue6 = number.intValue();
            arrayList3.add(new ObjectPair(Integer.valueOf(intValue6), Durations.format(context2, intValue6)));
          }
          // The selected value is StackSettings.bulbTime from primaryState.
          Integer bulbTime = ((SettingsState) settingsState2.getValue()).bulbSeconds;
          ImageVector bulbIcon = ShootIcons.bulb();
          // Handlers for the bulb time row are keyed on controller and session, like the stacking
          // rows.
          boolean changed9 = composer2.changed(cameraController2) | composer2.changed(cameraSession2);
          Object nextSlot10 = composer2.rememberedValue();
          if (changed9 || nextSlot10 == SentinelValue.EMPTY) {
            Object stepAction6 = new StepAction((byte) 8);
            ((StepAction) stepAction6).controller = cameraController2;
            ((StepAction) stepAction6).cameraSession = cameraSession2;
            VarHandle.storeStoreFence();
            composer2.updateRememberedValue(stepAction6);
            nextSlot10 = stepAction6;
          }
          SettingsItem.show(bulbTimeTitle, arrayList3, bulbTime, bulbIcon, null, (ComposeFunction1) nextSlot10, composer2, 0);
          // A running exposure, meaning the status is present and not done, replaces the idle
          // layout with progress and a stop button, then returns early.
          if (bulbStatus != null) {
            int elapsed = bulbStatus.elapsed;
            if (!bulbStatus.done) {
              composer2.startReplaceableGroup(1619341364);
              // Progress counts down; for example, elapsed 30 of total 120 gives 1 - 30/120 =
              // 0.75. The cast makes it a float division.
              float progress = 1.0f - (((float) elapsed) / bulbStatus.total);
              // The bar spans the full width, is padded by ThemeLocals.spacing and 6, and is
              // tinted with the theme accent color.
              Modifier paddingSymmetric = Modifier.padding(Modifier.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), ThemeValues.horizontalPadding, 6.0f);
              long accentColor = Widgets.palette(composer2).primary;
              Widgets.linearProgress(progress, paddingSymmetric, accentColor, composer2, 0, 0);
              // The stop label shows the elapsed time formatted by Durations.format.
              String stopLabel = StringLookup.format(R.string.bulb_stop,
                  new Object[] { Durations.format(context2, elapsed) }, composer2);
              // The stop handler is a ShootAction keyed only on the event handler.
              boolean changed10 = composer2.changed(eventHandler2);
              Object nextSlot11 = composer2.rememberedValue();
              if (changed10 || nextSlot11 == SentinelValue.EMPTY) {
                Object shootAction3 = new ShootAction((byte) 4);
                ((ShootAction) shootAction3).onEvent = eventHandler2;
                VarHandle.storeStoreFence();
                composer2.updateRememberedValue(shootAction3);
                nextSlot11 = shootAction3;
              }
              Widgets.actionButton(stopLabel, (ClickHandler) nextSlot11, Modifier.padding(Modifier.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), ThemeValues.horizontalPadding, 6.0f), null, false, 0L, 0L, composer2, 0, 120);
              // Closes the running-exposure group before the early return, so the group stays
              // balanced.
              composer2.endGroup(false);
              return Unit.INSTANCE;
            }
          }
          // The idle layout group is reached when there is no status or when the status is done.
          composer2.startReplaceableGroup(1619830544);
          // An error is shown only when a status exists and carries a non-null error string.
          String error = bulbStatus != null ? bulbStatus.error : null;
          if (error != null) {
            // Both branches open a group with a distinct key, so the single endGroup below always
            // balances whichever one was opened.
            composer2.startReplaceableGroup(1619855127);
            String failedText = StringLookup.format(R.string.bulb_failed, new Object[] { error }, composer2);
            // The error text uses the theme's error color.
            long errorColor = Widgets.palette(composer2).error;
            Widgets.text(composer2, failedText, Modifier.padding(EmptyModifier.INSTANCE, ThemeValues.horizontalPadding, 4.0f), Widgets.typeScale(composer2).bodyStyle, errorColor, 0);
          } else {
            composer2.startReplaceableGroup(1619993511);
          }
          composer2.endGroup(false);
          // The start label shows the configured bulbTime formatted as a duration; bulbTime is
          // unboxed here, so it must be non-null.
          String bulbStartLabel = StringLookup.format(R.string.bulb_start,
              new Object[] { Durations.format(context2, ((SettingsState) settingsState2.getValue()).bulbSeconds) }, composer2);
          boolean bulbStartEnabled;
          // Start needs enabled, shutter settings that are absent or available, and an interval
          // that is not busy. When enabled is false, neither state is read.
          if (enabled2) {
            ExposureState shutterSettings2 = (ExposureState) captureState2.getValue();
            bulbStartEnabled = (shutterSettings2 == null || shutterSettings2.finished)
                && !((IntervalState) intervalState2.getValue()).getActive();
          } else {
            bulbStartEnabled = false;
          }
          Modifier paddingSymmetric2 = Modifier.padding(
              Modifier.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), ThemeValues.horizontalPadding, 6.0f);
          // StartAction is keyed on the event handler and on the settings State, and it holds the
          // State holder itself.
          boolean changed11 = composer2.changed(eventHandler2) | composer2.updatedState(settingsState2);
          Object nextSlot12 = composer2.rememberedValue();
          if (changed11 || nextSlot12 == SentinelValue.EMPTY) {
            Object startAction = new StartAction((byte) 9);
            ((StartAction) startAction).onEvent = eventHandler2;
            ((StartAction) startAction).settingsState = settingsState2;
            VarHandle.storeStoreFence();
            composer2.updateRememberedValue(startAction);
            nextSlot12 = startAction;
          }
          Widgets.actionButton(bulbStartLabel, (ClickHandler) nextSlot12, paddingSymmetric2, null, bulbStartEnabled, 0L, 0L, composer2, 0, 104);
          // Closes the idle group opened above and returns.
          composer2.endGroup(false);
          return Unit.INSTANCE;
        }
        // Skip path: the composer keeps the previous output for this item.
        composer2.skipToGroupEnd();
        return Unit.INSTANCE;
    }
  }
}

/*
 * Renders one of two lazy-list item bodies, chosen by id: case 0 is the interval-shooting card,
 * and any other id is the network search section. Each body reads its inputs from the public
 * fields, which are set before apply runs, and then emits composer groups and layout nodes
 * directly. Case 0 shows live progress with a countdown, a failure count and a stop button while a
 * run is active, and otherwise two text fields, a range check and a start button. The other body
 * lists the search status, the cameras found and an optional gateway entry. Click handlers are
 * kept in composer slots and rebuilt only when a captured input reports a change.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.raldevex.shutterctrl.R;

import java.lang.invoke.VarHandle;
import java.net.InetAddress;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * One instance serves a single body. apply reads the fields as they are at call time and
 * dereferences most of them directly, so they must be set before the composer invokes it.
 */
public final class ScreenContentLambda implements TriFunction {
    /**
     * Selects the body in apply: 0 gives the interval card, and every other value gives the search
     * section.
     */
    public final byte id;
    /**
     * The type depends on the body. Case 0 only passes it to the start action (the
     * notification-permission launcher). The other case reads the Wi-Fi NetworkState from it.
     */
    public Object extra;
    /**
     * Controller, session and context are not used for drawing. They are only handed to click
     * actions and to changedInstance checks, so a different instance causes those actions to be
     * rebuilt.
     */
    public CoroutineScope controller;
    public AppContainer session;
    public Context context;
    /**
     * Case 0: the holder of IntervalState. Other case: the holder of the Boolean that tells
     * whether a search is running.
     */
    public MutableValue primaryState;
    /**
     * Case 0: the text of the shot-count field. Other case: the holder of the found-camera list,
     * which may be null, in which case no camera rows are emitted.
     */
    public MutableValue secondaryState;
    /**
     * Case 0: the text of the interval-seconds field. Other case: the address field's text
     * (named addressText below), which every connect action sets to its address.
     */
    public MutableValue tertiaryState;

    public ScreenContentLambda(byte id) {
        this.id = id;
    }

    /**
     * The arguments are the item scope, the composer and the change flags, in that order. Both
     * branches return Unit.INSTANCE.
     */
    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope;
        Composer composer;
        int flags;
        // Every remembered slot below is compared against this marker. A match means the slot has
        // never been written, so the value is created and stored at that point.
        SlotMarker slotMarker = SentinelValue.EMPTY;
        switch (id) {
            case 0:
                {
                    MutableValue intervalState = this.primaryState;
                    Context context = this.context;
                    CoroutineScope controller = this.controller;
                    AppContainer session = this.session;
                    Object permissionLauncher = this.extra;
                    MutableValue shotsState = this.secondaryState;
                    MutableValue secondsState = this.tertiaryState;
                    // The casts throw ClassCastException on unexpected argument types, and
                    // unboxing flags throws if the third argument is null.
                    lazyItemScope = (LazyItemScope) scopeArg;
                    composer = (Composer) composerArg;
                    flags = (Integer) changedArg;
                    // The same horizontal alignment is used by the columns of both the running
                    // view and the idle form.
                    Alignment columnAlignment = NodeDefaults.defaultHorizontal;
                    // getClass only forces a NullPointerException when the scope is null; the
                    // scope is not used after this.
                    lazyItemScope.getClass();
                    // The second argument is false only when bit 1 is clear and bit 16 is set. For
                    // example, flags 16 gives 16&17 = 16, so false, while flags 17 gives 17, so
                    // true. When the composer declines, skipToGroupEnd below leaves the earlier
                    // output in place.
                    if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                        // active chooses between the running view and the idle form. Every later
                        // getValue call reads the holder again instead of reusing this snapshot.
                        boolean active = ((IntervalState) intervalState.getValue()).getActive();
                        EmptyModifier companion = EmptyModifier.INSTANCE;
                        if (active) {
                            composer.startGroup(2094034946);
                            // Because the timer is remembered, elapsedRealtime is sampled only
                            // when this group is first composed, and the same timer survives
                            // recompositions.
                            Object timerSlot = composer.rememberedValue();
                            if (timerSlot == slotMarker) {
                                long time = SystemClock.elapsedRealtime();
                                timerSlot = new ElapsedTimer(time);
                                composer.updateRememberedValue(timerSlot);
                            }
                            ElapsedTimer timer = (ElapsedTimer) timerSlot;
                            // The effect is created once, around the remembered timer, and is
                            // launched with the constant Unit as its key. The countdown below
                            // reads getNow from that same timer.
                            Object effectSlot = composer.rememberedValue();
                            if (effectSlot == slotMarker) {
                                effectSlot = new TimerEffect(timer, null, (byte) 1);
                                composer.updateRememberedValue(effectSlot);
                            }
                            ComposeOps.launchedEffect((ComposeFunction) effectSlot, composer, Unit.INSTANCE);
                            // Seconds left until the next shot, never negative.
                            long remaining = (((IntervalState) intervalState.getValue()).getNextFire() - timer.getNow()) / 1000L;
                            // Integer division truncates toward zero. With nextShotAt 10,500 and
                            // now 7,200 the result is 3 seconds. With now 12,000 the result is -1,
                            // which this check clamps to 0.
                            if (remaining < 0L) {
                                remaining = 0L;
                            }
                            // The running view is a column with 16 padding, an arrangement from
                            // createFillShape(8f) and the shared alignment.
                            Modifier runningModifier = Modifier.padding(companion, 16f);
                            MeasurePolicy policy = ColumnPolicies.measurePolicy(ComposeEncoderUtils.spacedArrangement(8f), columnAlignment, composer, 6);
                            // The key hash, the current locals and the materialized modifier are
                            // collected before the node starts, so they can be written into it
                            // right after.
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            SlotTable locals = composer.currentLocals();
                            Modifier materialized = ModifierOps.materialize(composer, runningModifier);
                            // While the composer is inserting, a new node is created. On a later
                            // pass, the node already at this position is reused and only updated.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            // These calls write the measure policy, locals, key hash and modifier
                            // into the current node. The node stays open until the matching
                            // end(true).
                            StateOps.applySetter(NodeDefaults.measurePolicySetter, composer, policy);
                            StateOps.applySetter(NodeDefaults.localsSetter, composer, locals);
                            MiscUtils.writeAndFlush(keyHash, composer, NodeDefaults.keyHashSetter, composer);
                            StateOps.applySetter(NodeDefaults.modifierSetter, composer, materialized);
                            // The progress line is formatted from completed and total; for
                            // example, 3 and 12 fill the two placeholders of interval_progress.
                            Object[] progressArgs = new Object[]{((IntervalState) intervalState.getValue()).getShot(), ((IntervalState) intervalState.getValue()).getTotal()};
                            String message = StringLookup.format(R.string.interval_progress, progressArgs, composer);
                            Widgets.text(composer, message, null, ((ContentColors) composer.consume(TypographyTokens.key)).labelStyle, 0L, 0);

                            // total is floored at 1 so the float division cannot produce NaN or
                            // infinity. For example, 3 of 12 gives 0.25, and 0 with a total of 0
                            // gives 0/1 = 0.
                            float doneCount = ((IntervalState) intervalState.getValue()).getShot();
                            int totalCount = ((IntervalState) intervalState.getValue()).getTotal();
                            if (totalCount < 1) {
                                totalCount = 1;
                            }
                            float progress = doneCount / totalCount;
                            Palette palette = Widgets.palette(composer);
                            // The palette supplies the colours used for the bar colour
                            // and for the later secondary and error text colours.
                            Widgets.linearProgress(progress, null, palette.primary, composer, 0, 2);
                            // remaining is boxed as the only format argument, so the countdown
                            // shows whole seconds.
                            String countdownMessage = StringLookup.format(R.string.interval_next, new Object[]{remaining}, composer);
                            TextStyle countdownFont = Widgets.typeScale(composer).smallStyle;
                            Widgets.text(composer, countdownMessage, null, countdownFont, palette.mutedColor, 0);
                            // The failure line appears only when failed is above 0. Each branch
                            // opens a group under its own key, and the shared end(false) closes
                            // whichever one was opened, so the group structure matches on every
                            // pass.
                            if (((IntervalState) intervalState.getValue()).getErrors() > 0) {
                                composer.startGroup(1276052339);
                                String failedText = StringLookup.format(R.string.interval_failed, new Object[]{((IntervalState) intervalState.getValue()).getErrors()}, composer);
                                Widgets.text(composer, failedText, null, countdownFont, palette.error, 0);
                            } else {
                                composer.startGroup(1276157088);
                            }
                            composer.end(false);
                            String string = StringLookup.text(R.string.stop, composer);
                            // The stop handler captures only the context. It is rebuilt on first
                            // composition or when a different context instance arrives.
                            boolean contextChanged = composer.changedInstance(context);
                            Object stopSlot = composer.rememberedValue();
                            if (contextChanged || stopSlot == slotMarker) {
                                StopAction stopAction = new StopAction((byte) 0);
                                stopSlot = stopAction;
                                stopAction.context = context;
                                // The store-store fence orders the context write before the store
                                // that hands the action to the composer.
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(stopSlot);
                            }
                            Widgets.actionButton(string, (ClickHandler) stopSlot, Modifier.fillMaxWidth(companion, 1f), null, false, 0L, 0L, composer, 384, 120);
                            // end(true) closes the column node and end(false) closes the
                            // running-state group, which is the reverse of the order in which they
                            // were opened.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            // The idle form is a column that holds a row of two text fields, the
                            // limits hint when the input is invalid, and the start button.
                            composer.startGroup(2095089008);
                            Modifier formModifier = Modifier.padding(companion, 16f);
                            MeasurePolicy formPolicy = ColumnPolicies.measurePolicy(ComposeEncoderUtils.spacedArrangement(10f), columnAlignment, composer, 6);
                            int formKeyHash = Long.hashCode(composer.compoundKeyHash);
                            SlotTable formLocals = composer.currentLocals();
                            Modifier shotsModifier = ModifierOps.materialize(composer, formModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            StateOps.applySetter(NodeDefaults.measurePolicySetter, composer, formPolicy);
                            StateOps.applySetter(NodeDefaults.localsSetter, composer, formLocals);
                            MiscUtils.writeAndFlush(formKeyHash, composer, NodeDefaults.keyHashSetter, composer);
                            StateOps.applySetter(NodeDefaults.modifierSetter, composer, shotsModifier);
                            // The row is a separate node nested in the column. Both text fields
                            // sit on one line, and each takes weight 1.
                            MeasurePolicy rowPolicy = RowColumnPolicy.row(ComposeEncoderUtils.spacedArrangement(10f), Alignment.Top);
                            int rowId = Long.hashCode(composer.compoundKeyHash);
                            SlotTable rowLocals = composer.currentLocals();
                            Modifier rowModifier = ModifierOps.materialize(composer, companion);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            StateOps.applySetter(NodeDefaults.measurePolicySetter, composer, rowPolicy);
                            StateOps.applySetter(NodeDefaults.localsSetter, composer, rowLocals);
                            MiscUtils.writeAndFlush(rowId, composer, NodeDefaults.keyHashSetter, composer);
                            StateOps.applySetter(NodeDefaults.modifierSetter, composer, rowModifier);
                            String shotsLabel = StringLookup.text(R.string.interval_shots, composer);
                            // The shot-count field shows shotsState's text. Its ValueChangeHandler
                            // holds that state and is rebuilt when composer.changed(shotsState) is
                            // true or on first composition.
                            String shotsText = (String) shotsState.getValue();
                            boolean shotsChanged = composer.changed(shotsState);
                            Object shotsSlot = composer.rememberedValue();
                            if (shotsChanged || shotsSlot == slotMarker) {
                                ValueChangeHandler shotsHandler = new ValueChangeHandler((byte) 3);
                                shotsSlot = shotsHandler;
                                shotsHandler.state = shotsState;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(shotsSlot);
                            }
                            Inputs.textField(shotsLabel, shotsText, (ComposeFunction1) shotsSlot, Modifier.weight(EmptyModifier.INSTANCE, 1f, true), false, 0, null, null, 3, composer, 0, 0, 0);

                            // The interval field works the same way with secondsState, and
                            // additionally passes "s" as an extra argument.
                            String secondsLabel = StringLookup.text(R.string.interval_every, composer);
                            String secondsText = (String) secondsState.getValue();
                            boolean secondsChanged = composer.changed(secondsState);
                            Object secondsSlot = composer.rememberedValue();
                            if (secondsChanged || secondsSlot == slotMarker) {
                                ValueChangeHandler secondsHandler = new ValueChangeHandler((byte) 4);
                                secondsSlot = secondsHandler;
                                secondsHandler.state = secondsState;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(secondsSlot);
                            }
                            Inputs.textField(secondsLabel, secondsText, (ComposeFunction1) secondsSlot, Modifier.weight(EmptyModifier.INSTANCE, 1f, true), false, 0, "s", null, 3, composer, 0, 0, 0);
                            // This closes only the row node; the column stays open for the hint
                            // and the button.
                            composer.end(true);

                            // Shots must be 1..9999 and the interval 2..3600 seconds.
                            boolean valid;
                            // Both texts are parsed again on every pass. A null result means the
                            // text is not an integer, and that alone makes the input invalid.
                            Integer shots = StringsKt.toIntOrNull((String) shotsState.getValue());
                            Integer intervalSeconds = StringsKt.toIntOrNull((String) secondsState.getValue());
                            // Worked cases: shots "50" with seconds "30" is valid. Shots "0" or
                            // "10000" is invalid, and so is seconds "3601" or a seconds text that
                            // does not parse.
                            if (shots != null) {
                                int shotCount = shots;
                                if (shotCount >= 1 && shotCount < 10000 && intervalSeconds != null) {
                                    int secondsValue = intervalSeconds;
                                    if (secondsValue >= 2 && secondsValue < 3601) {
                                        valid = true;
                                    } else {
                                        valid = false;
                                    }
                                } else {
                                    valid = false;
                                }
                            } else {
                                valid = false;
                            }

                            // The limits hint is shown only while the input is invalid, with the
                            // same balanced-group pattern as the failure line.
                            if (!valid) {
                                composer.startGroup(1178911000);
                                String limitsText = StringLookup.text(R.string.interval_limits, composer);
                                TextStyle limitsFont = Widgets.typeScale(composer).smallStyle;
                                Widgets.text(composer, limitsText, null, limitsFont, Widgets.palette(composer).mutedColor, 0);
                            } else {
                                composer.startGroup(1179002295);
                            }

                            composer.end(false);

                            String startText = StringLookup.text(R.string.interval_start, composer);
                            Modifier buttonModifier = Modifier.fillMaxWidth(companion, 1f);
                            // The non-short-circuit | makes every changed call run on each pass.
                            // If any captured value differs, the start action is rebuilt, so a
                            // click uses the latest parsed values.
                            boolean changed = composer.changed(shots) | composer.changed(intervalSeconds) | composer.changedInstance(controller) | composer.changedInstance(session) | composer.changedInstance(context) | composer.changedInstance(permissionLauncher);
                            Object startSlot = composer.rememberedValue();
                            if (changed || startSlot == slotMarker) {
                                // SaveAction holds the parsed shots and seconds, which may be null
                                // when the input is invalid, plus the controller, context, gateway
                                // holder and session.
                                SaveAction save = new SaveAction((byte) 2);
                                startSlot = save;
                                save.shots = shots;
                                save.intervalSeconds = intervalSeconds;
                                save.controller = controller;
                                save.context = context;
                                save.gateway = permissionLauncher;
                                save.session = session;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(startSlot);
                            }
                            // valid is passed in the same argument position where the stop button
                            // passes false.
                            Widgets.actionButton(startText, (ClickHandler) startSlot, buttonModifier, null, valid, 0L, 0L, composer, 384, 104);
                            // This closes the column node first, then the idle-state group.
                            composer.end(true);
                            composer.end(false);
                        }
                    } else {
                        // On a skipped pass no content is emitted; the composer moves straight to
                        // the end of this group.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // The search section emits a status entry, one entry per found camera and an optional
            // gateway entry, all as SettingsItem rows.
            default:
                {
                    CoroutineScope controller = this.controller;
                    Context context = this.context;
                    AppContainer session = this.session;
                    MutableValue searching = this.primaryState;
                    MutableValue cameras = this.secondaryState;
                    MutableValue addressText = this.tertiaryState;
                    // The GatewayInfo read from this holder supplies the address and the inUse
                    // flag that decide whether the last entry appears.
                    MutableValue networkState = (MutableValue) this.extra;
                    lazyItemScope = (LazyItemScope) scopeArg;
                    composer = (Composer) composerArg;
                    flags = (Integer) changedArg;
                    lazyItemScope.getClass();
                    // The skip rule is the same bit test as in case 0.
                    if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                        // The title switches between searching and search_network according to the
                        // running flag; the subtitle never changes.
                        String label = StringLookup.text(((Boolean) searching.getValue()).booleanValue() ? R.string.searching : R.string.search_network, composer);
                        String message = StringLookup.text(R.string.search_network_sub, composer);
                        // The search icon is built only while the static cache is null and is then
                        // stored there, so later passes and other instances reuse the same
                        // ImageVector.
                        ImageVector searchIcon = SerialKindType.searchIcon;
                        if (searchIcon == null) {
                            // The icon uses a 24 by 24 viewport, and the path coordinates below
                            // are in that space.
                            ImageVectorBuilder searchBuilder = new ImageVectorBuilder("Outlined.Search", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
                            SolidBrush searchFill = new SolidBrush(ColorConstants.iconFill);

                            VectorPathBuilder searchPath = new VectorPathBuilder();
                            searchPath.moveTo(15.5f, 14f);
                            searchPath.horizontalLineToRelative(-0.79f);
                            searchPath.lineToRelative(-0.28f, -0.27f);
                            searchPath.curveTo(15.41f, 12.59f, 16f, 11.11f, 16f, 9.5f);
                            searchPath.curveTo(16f, 5.91f, 13.09f, 3f, 9.5f, 3f);
                            searchPath.reflectiveCurveTo(3f, 5.91f, 3f, 9.5f);
                            searchPath.reflectiveCurveTo(5.91f, 16f, 9.5f, 16f);
                            searchPath.curveToRelative(1.61f, 0f, 3.09f, -0.59f, 4.23f, -1.57f);
                            searchPath.lineToRelative(0.27f, 0.28f);
                            searchPath.verticalLineToRelative(0.79f);
                            searchPath.lineToRelative(5f, 4.99f);
                            searchPath.lineTo(20.49f, 19f);
                            searchPath.lineToRelative(-4.99f, -5f);
                            searchPath.close();
                            searchPath.moveTo(9.5f, 14f);
                            searchPath.curveTo(7.01f, 14f, 5f, 11.99f, 5f, 9.5f);
                            searchPath.reflectiveCurveTo(7.01f, 5f, 9.5f, 5f);
                            searchPath.reflectiveCurveTo(14f, 7.01f, 14f, 9.5f);
                            searchPath.reflectiveCurveTo(11.99f, 14f, 9.5f, 14f);
                            searchPath.close();

                            // The path is added with a black solid fill, then built, and the
                            // result is cached.
                            ImageVectorBuilder.addPath(searchBuilder, searchPath.nodes, searchFill);
                            searchIcon = searchBuilder.build();
                            SerialKindType.searchIcon = searchIcon;
                        }

                        ClickHandler onSearch;
                        // While a search runs, the entry gets no click handler. Both branches
                        // still open and close a group, so slot positions line up across passes.
                        if (((Boolean) searching.getValue()).booleanValue()) {
                            composer.startGroup(-1585847197);
                            composer.end(false);
                            onSearch = null;
                        } else {
                            composer.startGroup(-1585810988);

                            boolean helperChanged = composer.changedInstance(controller);
                            boolean contextChanged = composer.changedInstance(context);
                            boolean repoChanged = composer.changedInstance(session);
                            Object item = composer.rememberedValue();
                            // The search action is rebuilt when the controller, context or session
                            // instance changes. It also captures the searching and cameras
                            // holders.
                            if (helperChanged | contextChanged | repoChanged || item == slotMarker) {
                                ItemAction action = new ItemAction((byte) 2);
                                item = action;
                                action.primary = controller;
                                action.secondary = searching;
                                action.tertiary = cameras;
                                action.quaternary = context;
                                action.quinary = session;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(item);
                            }

                            onSearch = (ClickHandler) item;
                            composer.end(false);
                        }

                        // A loading indicator is passed as trailing content only while searching;
                        // otherwise null is passed.
                        SettingsItem.entry(label, message, searchIcon, 0L, 0L, false, null, onSearch, ((Boolean) searching.getValue()).booleanValue() ? ControllerFactory.loadingIndicator : null, composer, 0, 120);
                        List cameraList = (List) cameras.getValue();
                        // When the list is null, nothing is listed, and only an empty group is
                        // emitted.
                        if (cameraList == null) {
                            composer.startGroup(-1584811208);
                            composer.end(false);
                        } else {
                            composer.startGroup(-1584811207);
                            // An empty list produces a single search_none entry, with no camera
                            // rows after it.
                            if (cameraList.isEmpty()) {
                                composer.startGroup(-702765385);
                                SettingsItem.entry(StringLookup.text(R.string.search_none, composer), StringLookup.text(R.string.search_none_sub, composer), null, 0L, 0L, false, null, null, null, composer, 0, 508);
                                composer.end(false);
                            } else {
                                composer.startGroup(-702642377);
                                composer.end(false);
                            }

                            // Remembered actions in this loop group are matched by position, so
                            // the n-th slot belongs to the n-th camera. Each action is rebuilt
                            // when the entry, addressText, the controller, the session or the
                            // context changes.
                            composer.startGroup(-882400749);
                            Iterator iterator = cameraList.iterator();
                            while (iterator.hasNext()) {
                                DiscoveredCamera entry = (DiscoveredCamera) iterator.next();
                                String title2 = entry.name;
                                // A blank name falls back to the model, and the subtitle is the
                                // textual host address.
                                String name = StringUtil.isBlank(title2) ? entry.model : title2;
                                String hostAddress3 = entry.address.getHostAddress();
                                ImageVector wifi = Renderer.deviceIcon();
                                boolean flag = composer.changed(addressText);
                                boolean entryChanged = composer.changedInstance(entry);
                                boolean helperChanged = composer.changedInstance(controller);
                                boolean repoChanged = composer.changedInstance(session);
                                boolean contextChanged = composer.changedInstance(context);
                                Object entrySlot = composer.rememberedValue();

                                if ((flag | entryChanged | helperChanged | repoChanged | contextChanged) || entrySlot == slotMarker) {
                                    ItemAction action2 = new ItemAction((byte) 3);
                                    entrySlot = action2;
                                    action2.primary = entry;
                                    action2.secondary = addressText;
                                    action2.tertiary = controller;
                                    action2.quaternary = session;
                                    action2.quinary = context;
                                    VarHandle.storeStoreFence();
                                    composer.updateRememberedValue(entrySlot);
                                }

                                // Each camera row is clickable and uses its own remembered connect
                                // action.
                                SettingsItem.entry(name, hostAddress3, wifi, 0L, 0L, true, null, (ClickHandler) entrySlot, null, composer, 196608, 344);
                            }

                            composer.end(false);
                            composer.end(false);
                        }

                        // With no gateway address nothing is shown. Otherwise the entry appears
                        // only while inUse is false.
                        InetAddress gatewayAddress = ((NetworkState) networkState.getValue()).gatewayAddress;
                        if (gatewayAddress == null) {
                            composer.startGroup(-1584201779);
                            composer.end(false);
                        } else {
                            composer.startGroup(-1584201778);
                            boolean selected = ((NetworkState) networkState.getValue()).onHomeNetwork;
                            if (!selected) {
                                composer.startGroup(-1311302879);
                                String useGateway = StringLookup.text(R.string.use_gateway, composer);
                                String hostAddress = gatewayAddress.getHostAddress();
                                // A null host address is replaced by an empty string before
                                // formatting.
                                String hostAddress2 = StringLookup.format(R.string.use_gateway_sub, new Object[]{hostAddress == null ? "" : hostAddress}, composer);
                                // The router icon is cached statically like the search icon and,
                                // on first use, is built from seven closed subpaths.
                                ImageVector router = HttpVersion.routerIcon;
                                if (router == null) {
                                    ImageVectorBuilder routerBuilder = new ImageVectorBuilder("Outlined.Router", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
                                    SolidBrush routerFill = new SolidBrush(ColorConstants.iconFill);

                                    VectorPathBuilder routerPath = new VectorPathBuilder();
                                    routerPath.moveTo(16f, 4.2f);
                                    routerPath.curveToRelative(1.5f, 0f, 3f, 0.6f, 4.2f, 1.7f);
                                    routerPath.lineToRelative(0.8f, -0.8f);
                                    routerPath.curveTo(19.6f, 3.7f, 17.8f, 3f, 16f, 3f);
                                    routerPath.reflectiveCurveToRelative(-3.6f, 0.7f, -5f, 2.1f);
                                    routerPath.lineToRelative(0.8f, 0.8f);
                                    routerPath.curveTo(13f, 4.8f, 14.5f, 4.2f, 16f, 4.2f);
                                    routerPath.close();

                                    routerPath.moveTo(12.7f, 6.7f);
                                    routerPath.lineToRelative(0.8f, 0.8f);
                                    routerPath.curveToRelative(0.7f, -0.7f, 1.6f, -1f, 2.5f, -1f);
                                    routerPath.reflectiveCurveToRelative(1.8f, 0.3f, 2.5f, 1f);
                                    routerPath.lineToRelative(0.8f, -0.8f);
                                    routerPath.curveToRelative(-0.9f, -0.9f, -2.1f, -1.4f, -3.3f, -1.4f);
                                    routerPath.reflectiveCurveToRelative(-2.4f, 0.5f, -3.3f, 1.4f);
                                    routerPath.close();

                                    routerPath.moveTo(19f, 13f);
                                    routerPath.horizontalLineToRelative(-2f);
                                    routerPath.lineTo(17f, 9f);
                                    routerPath.horizontalLineToRelative(-2f);
                                    routerPath.verticalLineToRelative(4f);
                                    routerPath.lineTo(5f, 13f);
                                    routerPath.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
                                    routerPath.verticalLineToRelative(4f);
                                    routerPath.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f);
                                    routerPath.horizontalLineToRelative(14f);
                                    routerPath.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f);
                                    routerPath.verticalLineToRelative(-4f);
                                    routerPath.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f);
                                    routerPath.close();

                                    routerPath.moveTo(19f, 19f);
                                    routerPath.lineTo(5f, 19f);
                                    routerPath.verticalLineToRelative(-4f);
                                    routerPath.horizontalLineToRelative(14f);
                                    routerPath.verticalLineToRelative(4f);
                                    routerPath.close();

                                    routerPath.moveTo(6f, 16f);
                                    routerPath.horizontalLineToRelative(2f);
                                    routerPath.verticalLineToRelative(2f);
                                    routerPath.lineTo(6f, 18f);
                                    routerPath.close();

                                    routerPath.moveTo(9.5f, 16f);
                                    routerPath.horizontalLineToRelative(2f);
                                    routerPath.verticalLineToRelative(2f);
                                    routerPath.horizontalLineToRelative(-2f);
                                    routerPath.close();

                                    routerPath.moveTo(13f, 16f);
                                    routerPath.horizontalLineToRelative(2f);
                                    routerPath.verticalLineToRelative(2f);
                                    routerPath.horizontalLineToRelative(-2f);
                                    routerPath.close();

                                    ImageVectorBuilder.addPath(routerBuilder, routerPath.nodes, routerFill);
                                    router = routerBuilder.build();
                                    HttpVersion.routerIcon = router;
                                }
                                // The gateway action captures the address, addressText, the
                                // controller, the session and the context, and is rebuilt when any
                                // of them changes.
                                boolean flagChanged = composer.changed(addressText);
                                boolean hostChanged = composer.changedInstance(gatewayAddress);
                                boolean helperChanged = composer.changedInstance(controller);
                                boolean repoChanged = composer.changedInstance(session);
                                boolean contextChanged = composer.changedInstance(context);
                                Object gatewaysList = composer.rememberedValue();
                                if (flagChanged | hostChanged | helperChanged | repoChanged | contextChanged || gatewaysList == slotMarker) {
                                    ItemAction item = new ItemAction((byte) 4);
                                    gatewaysList = item;
                                    item.primary = gatewayAddress;
                                    item.secondary = addressText;
                                    item.tertiary = controller;
                                    item.quaternary = session;
                                    item.quinary = context;
                                    VarHandle.storeStoreFence();
                                    composer.updateRememberedValue(gatewaysList);
                                }

                                ClickHandler itemOnClick = (ClickHandler) gatewaysList;
                                SettingsItem.entry(useGateway, hostAddress2, router, 0L, 0L, true, null, itemOnClick, null, composer, 196608, 344);
                                composer.end(false);
                            } else {
                                composer.startGroup(-1310909830);
                                composer.end(false);
                            }
                            // This closes the outer group that was opened for a non-null address.
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Builds composable bodies chosen by id, with first to fourth holding captured values and
 * receiver, composerArg and changedArg holding the call arguments. Id 0 sets up a prefetching
 * container: it remembers a node state and a value producer, gets a per-view scheduler, registers
 * a keyed attached resource, and renders through CloseUtil.render. Id 1 draws a label that must not be blank through StateFlows.
 * Id 2 returns a modifier that carries a timing callback only when debugging is on and the target
 * is valid. Any other id draws a header label and a rounded surface whose command is rebuilt when
 * items, selection or listener change. Every remembered value follows one pattern: read the slot,
 * build a new value on SentinelValue.EMPTY or a changed key, then store it back.
 */
package unnamed;

import android.os.Build;
import android.view.Choreographer;
import android.view.Display;
import android.view.View;

import com.raldevex.shutterctrl.R;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * The four untyped fields are set by the creator and must match the casts in the branch that id
 * selects, or apply throws ClassCastException.
 */
public final class ComposeLambda implements TriFunction {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    /**
     * Fixed at construction; every id other than 0, 1 and 2 takes the default branch.
     */
    public final byte id;

    public ComposeLambda(byte id) { this.id = id; }

    @Override
    public final Object apply(Object receiver, Object composerArg, Object changedArg) {
        switch (id) {
            case 0: {
                PrefetchState prefetch = (PrefetchState) first;
                Modifier baseModifier = (Modifier) second;
                Measurer measurer = (Measurer) third;
                StateHolder2 hostScope = (StateHolder2) fourth;
                NodeStateHolder node = (NodeStateHolder) receiver;
                Composer composer = (Composer) composerArg;
                NodeState nodeScope;
                {
                    // Two rememberedValue reads in a row are expected to return different slots
                    // (first a NodeState, then a Producer), so these blocks must keep their order
                    // on every pass.
                    Object remembered = composer.rememberedValue();
                    if (remembered == SentinelValue.EMPTY) {
                        PrefetchHost host = new PrefetchHost((byte) 21);
                        host.scope = hostScope;
                        // The fence keeps the scope store ahead of any later store that makes the
                        // host reachable from the new NodeState.
                        VarHandle.storeStoreFence();
                        NodeState state = new NodeState();
                        remembered = state;
                        state.node = node;
                        state.holder = host;
                        state.map = new NodeMap();
                        // Keeps the node, holder and map stores ahead of the store that hands the
                        // state to the composer.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    // After the first pass the same NodeState is reused; nothing here rebuilds it,
                    // even if node or hostScope changes.
                    nodeScope = (NodeState) remembered;
                }
                Producer valueScope;
                {
                    Object remembered = composer.rememberedValue();
                    if (remembered == SentinelValue.EMPTY) {
                        // Thunk 20 holds the NodeState and a fresh StateMap, and the Producer
                        // wrapping it is also built only once.
                        PrefetchThunk thunk = new PrefetchThunk((byte) 20);
                        thunk.first = nodeScope;
                        thunk.second = new StateMap();
                        VarHandle.storeStoreFence();
                        remembered = new Producer(thunk);
                        composer.updateRememberedValue(remembered);
                    }
                    valueScope = (Producer) remembered;
                }
                // With no prefetch state, the else branch opens and closes an empty group, so no
                // scheduler or resource is created.
                if (prefetch != null) {
                    composer.startReplaceableGroup(1743490539);
                    PrefetchScheduler dispatcher;
                    {
                        composer.startReplaceableGroup(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        // Under Robolectric, which reports Build.FINGERPRINT as robolectric, a
                        // no-op scheduler is remembered instead of one tied to a real view and
                        // Choreographer.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.startReplaceableGroup(1345548711);
                            Object rv = composer.rememberedValue();
                            if (rv == SentinelValue.EMPTY) { rv = new NoopPrefetchScheduler(); composer.updateRememberedValue(rv); }
                            dispatcher = (NoopPrefetchScheduler) rv;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1345729441);
                            View view = (View) composer.consume(Locals.VIEW);
                            // The scheduler is looked up again whenever the local view changes,
                            // not only on first composition.
                            boolean viewChanged = composer.changed(view);
                            Object prev = composer.rememberedValue();
                            if (viewChanged || prev == SentinelValue.EMPTY) {
                                PrefetchScheduler scheduler = null;
                                // The scheduler is stored as a view tag, so all composables on one
                                // view share it; a new one is built only when the tag is missing
                                // or holds another type.
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                if (tag instanceof PrefetchScheduler) {
                                    scheduler = (PrefetchScheduler) tag;
                                }
                                if (scheduler == null) {
                                    ViewScheduler viewScheduler = new ViewScheduler();
                                    scheduler = viewScheduler;
                                    viewScheduler.view = view;
                                    PrefetchExecutor comparator = new PrefetchExecutor((byte) 0);
                                    // Uses an initial capacity of 11, with PrefetchExecutor 0 as
                                    // the comparator that orders queued work.
                                    viewScheduler.queue = new PriorityQueue<>(11, comparator);
                                    viewScheduler.choreographer = Choreographer.getInstance();
                                    viewScheduler.callback = new FrameTask();
                                    // frameNanos is static, so the display of the first view to
                                    // reach this point sets the interval for every later
                                    // scheduler. Worked: 90 Hz gives 1E9 / 90, about 11,111,111
                                    // ns, and a 24 Hz or absent display gives about 16,666,666 ns.
                                    if (ViewScheduler.frameNanos == 0L) {
                                        // Frame interval from the display rate, 60 Hz when unknown or below 30 Hz
                                        Display disp = view.getDisplay();
                                        float best = 60.0F;
                                        if (!view.isInEditMode() && disp != null) {
                                            float displayRate = disp.getRefreshRate();
                                            if (displayRate >= 30.0F) {
                                                best = displayRate;
                                            }
                                        }
                                        ViewScheduler.frameNanos = (long) (1E09F / best);
                                    }
                                    // The scheduler listens for attach changes itself; because the
                                    // listener reports only later changes, a view that is already
                                    // attached has its flag set here.
                                    view.addOnAttachStateChangeListener(viewScheduler);
                                    if (view.isAttachedToWindow()) {
                                        viewScheduler.attached = true;
                                    }
                                    VarHandle.storeStoreFence();
                                    // Tagging happens after the fence, so the scheduler's fields
                                    // are stored before the view can hand it out.
                                    view.setTag(R.id.compose_prefetch_scheduler, scheduler);
                                }
                                prev = scheduler;
                                composer.updateRememberedValue(prev);
                            }
                            dispatcher = (PrefetchScheduler) prev;
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    }
                    // These four values are the keys of the attached resource below, and a change
                    // in any of them replaces it.
                    Object[] effectKeys = new Object[4];
                    effectKeys[0] = prefetch;
                    effectKeys[1] = nodeScope;
                    effectKeys[2] = valueScope;
                    effectKeys[3] = dispatcher;
                    // The non-short-circuit | makes all four comparisons run on every pass, even
                    // after one of them has reported a change.
                    boolean invalid = composer.changed(prefetch)
                            | composer.changedRef(nodeScope)
                            | composer.changedRef(valueScope)
                            | composer.changedRef(dispatcher);
                    Object effectValue = composer.rememberedValue();
                    if (invalid || effectValue == SentinelValue.EMPTY) {
                        PrefetchEffect effect = new PrefetchEffect((byte) 5);
                        effectValue = effect;
                        effect.first = prefetch;
                        effect.second = nodeScope;
                        effect.third = valueScope;
                        effect.fourth = dispatcher;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(effectValue);
                    }
                    // PrefetchEffect 5 captures the same four values that serve as keys.
                    ComposeFunction1 effectFactory = (ComposeFunction1) effectValue;
                    {
                        Object[] keys = Arrays.copyOf(effectKeys, effectKeys.length);
                        // The key count is compared first, then each key in order; a change in
                        // either builds a new AttachedResource, and otherwise the previous one is
                        // kept.
                        boolean keysChanged = composer.changed(keys.length);
                        for (Object key : keys) {
                            keysChanged |= composer.changed(key);
                        }
                        Object resource = composer.rememberedValue();
                        if (keysChanged || resource == SentinelValue.EMPTY) {
                            composer.updateRememberedValue(new AttachedResource(effectFactory));
                        }
                    }
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1744076749);
                    composer.endGroup(false);
                }
                Modifier decorated = baseModifier;
                // The PrefetchStateElement is appended only when prefetch is non-null; if then
                // returns null, the plain baseModifier is kept.
                if (prefetch != null) {
                    PrefetchStateElement element = new PrefetchStateElement();
                    element.prefetchState = prefetch;
                    VarHandle.storeStoreFence();
                    Modifier combined = baseModifier.then(element);
                    if (combined != null) {
                        decorated = combined;
                    }
                }
                ComposeFunction2 content;
                {
                    // Content 14 captures nodeScope and measurer and is rebuilt only when one of
                    // them changes; a change in prefetch does not rebuild it.
                    boolean contentChanged = composer.changed(nodeScope) | composer.changed(measurer);
                    Object contentValue = composer.rememberedValue();
                    if (contentChanged || contentValue == SentinelValue.EMPTY) {
                        Content lambda = new Content((byte) 14);
                        contentValue = lambda;
                        lambda.first = nodeScope;
                        lambda.second = measurer;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(contentValue);
                    }
                    content = (ComposeFunction2) contentValue;
                }
                // Renders with the remembered producer, the modifier that may carry the prefetch
                // element, and the content lambda.
                CloseUtil.render(valueScope, decorated, content, composer, 8);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeFunction2 baseContent = (ComposeFunction2) first;
                LabelHolder holder = (LabelHolder) second;
                TriFunction enabledExpr = (TriFunction) third;
                ClickHandler onClickHandler = (ClickHandler) fourth;
                ColumnContext column = (ColumnContext) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When neither bit of 6 is set, the column's state is folded in: 4 if
                // composer.changed reports a change, otherwise 2. Worked: changed 0 with an
                // unchanged column becomes 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(column) ? 4 : 2;
                }
                // The body can be skipped only when changed & 0x13 equals 18. Worked: 16 plus the
                // added 2 gives 18, so the second argument is false, while 20 (16 + 4) masks to 16
                // and gives true.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // The text comes from invoking baseContent with the composer; a blank result
                    // is passed to Requirements.fail before drawing.
                    String text = (String) baseContent.invoke(composer, 0);
                    if (StringUtil.isBlank(text)) {
                        Requirements.fail("Label must not be blank");
                    }
                    // getClass throws NullPointerException on a null holder, so a missing holder
                    // stops the call here.
                    holder.getClass();
                    // The shift moves the changed bits valued 2, 4 and 8 to 0x400, 0x800 and
                    // 0x1000, and the mask drops the rest. Worked: changed 4 gives 0x800.
                    StateFlows.INSTANCE.showLabel(text, Boolean.TRUE, column, enabledExpr, onClickHandler, composer, (changed << 9) & 0x1c00);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Dimens perfTracker = (Dimens) first;
                Cursor2 fieldState = (Cursor2) second;
                Cursor22 fieldValue = (Cursor22) third;
                // position is read right away, so fieldValue must be non-null even when tracking
                // later turns out to be off.
                long fieldPosition = fieldValue.position;
                Mapper tracePrefix = (Mapper) fourth;
                Modifier content = (Modifier) receiver;
                Composer composer = (Composer) composerArg;
                composer.startReplaceableGroup(-84507373);
                boolean enabled = (Boolean) composer.consume(LocalFlags.ENABLED);
                boolean enabledChanged = composer.changed(enabled);
                Object remembered = composer.rememberedValue();
                // The StateBox, with an empty AtomicReference and a MutableFloat at 0, is rebuilt
                // whenever the ENABLED local changes, so toggling it throws away the earlier
                // state.
                if (enabledChanged || remembered == SentinelValue.EMPTY) {
                    StateBox box = new StateBox();
                    remembered = box;
                    box.flag = enabled;
                    box.reference = new AtomicReference<>(null);
                    box.floatState = new MutableFloat(0.0F);
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }
                StateBox scope = (StateBox) remembered;
                // A perfTracker.value of 16 makes canTrack false, which keeps the empty modifier.
                boolean canTrack = perfTracker.value != 16L;
                Modifier modifier = EmptyModifier.INSTANCE;
                // All four conditions must hold. Otherwise EmptyModifier.INSTANCE is returned in
                // place of content.
                if (((ProviderImpl) composer.consume(LocalFlags.DEBUG)).isEnabled() && fieldState.isActive()
                        && Timing.isValid(fieldPosition) && canTrack) {
                    composer.startReplaceableGroup(-707487962);
                    Anchor anchor = fieldValue.anchor;
                    Timing timing = Timing.of(fieldPosition);
                    boolean scopeChanged = composer.changedRef(scope);
                    Object effectBody = composer.rememberedValue();
                    // EffectBody 13 closes over the StateBox, so a new box brings a new body
                    // before it is launched with the anchor and timing.
                    if (scopeChanged || effectBody == SentinelValue.EMPTY) {
                        effectBody = new EffectBody(scope, null, (byte) 13);
                        composer.updateRememberedValue(effectBody);
                    }
                    ComposeUtils.launch(anchor, timing, (ComposeFunction2) effectBody, composer);
                    // The callback captures five values and is rebuilt when any of them changes;
                    // each comparison runs on every pass.
                    boolean callbackChanged = composer.changedRef(scope)
                            | composer.changedRef(tracePrefix)
                            | composer.changed(fieldValue)
                            | composer.changedRef(fieldState)
                            | composer.changed(perfTracker);
                    Object callbackValue = composer.rememberedValue();
                    if (callbackChanged || callbackValue == SentinelValue.EMPTY) {
                        Callback callback = new Callback((byte) 6);
                        callbackValue = callback;
                        callback.first = scope;
                        callback.second = tracePrefix;
                        callback.third = fieldValue;
                        callback.fourth = fieldState;
                        callback.fifth = perfTracker;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(callbackValue);
                    }
                    // The returned modifier is content wrapped with the remembered callback.
                    modifier = CloseUtil.wrap(content, (ComposeFunction1) callbackValue);
                    composer.endGroup(false);
                } else {
                    // The empty group under its own key matches the branch above, so each path
                    // leaves exactly one inner group before the outer one closes.
                    composer.startReplaceableGroup(-705473241);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                return modifier;
            }
            default: {
                String label = (String) first;
                List items = (List) second;
                Object selected = third;
                ComposeFunction1 listener = (ComposeFunction1) fourth;
                ItemScope item = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // getClass makes a null item throw before anything is drawn.
                item.getClass();
                // The body can be skipped only when changed & 0x11 equals 16. Worked: changed 16
                // masks to 16 and gives false, while 17 or 0 runs the body.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The label's text appearance comes from the palette provided under
                    // TypographyTokens.key.
                    TextStyle style = ((TypeScale) composer.consume(TypeLocals.typeScale)).titleStyle;
                    TextViews.text(label, Modifier.padding(EmptyModifier.INSTANCE, 24.0F, 8.0F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131068);
                    Modifier handler = StateFlows.wrap(EmptyModifier.INSTANCE);
                    RoundedCornerShape cornerShape = new RoundedCornerShape(16.0F, false);
                    // Command 29 captures items, selected and listener and is rebuilt when any of
                    // them changes.
                    boolean invalid = composer.changedRef(items)
                            | composer.changedRef(selected)
                            | composer.changed(listener);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == SentinelValue.EMPTY) {
                        Command command = new Command((byte) 29);
                        onClick = command;
                        command.first = items;
                        command.second = selected;
                        command.third = listener;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(onClick);
                    }
                    // The surface gets a 16-unit rounded corner shape and the remembered command.
                    Surfaces.create(handler, null, cornerShape, null, null, null, false, null, (ComposeFunction1) onClick, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

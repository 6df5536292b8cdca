/*
 * Stand-in for the UI toolkit (Compose-like): the effect composables. LaunchedEffect launches its
 * block in the host's main-thread coroutine scope after the pass that first composes it (or that
 * sees its key change) and cancels it when its group leaves; collectAsState mirrors a StateFlow in
 * a state that a collector in the same scope keeps current; DisposableEffect runs its effect after
 * the pass that composes it and disposes the result when it leaves; rememberCoroutineScope gives a
 * child scope cancelled when its group leaves. Each keeps a ResourceCallbacks in a remembered slot, so
 * the composer's attach and detach calls drive them.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class Effects {
    private Effects() {
    }

    /** LaunchedEffect(key) { block }: block is a suspend function of (CoroutineScope, Continuation). */
    public static void launchedEffect(GroupComposer composer, Object key, Function2 block) {
        boolean keyChanged = composer.changed(key);
        Object slot = composer.rememberedValue();
        if (keyChanged || slot == SentinelValue.EMPTY) {
            composer.updateRememberedValue(new Launched(composer.coroutineScope(), block));
        }
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void launchedEffect(GroupComposer composer, Object key1, Object key2, Function2 block) {
        boolean keyChanged = composer.changed(key1) | composer.changed(key2);
        Object slot = composer.rememberedValue();
        if (keyChanged || slot == SentinelValue.EMPTY) {
            composer.updateRememberedValue(new Launched(composer.coroutineScope(), block));
        }
    }

    /**
     * DisposableEffect(keys) { effect }: effect runs after the pass that first composes it (or sees a
     * key change) and returns a Disposable, which is disposed when it leaves or before it runs again.
     */
    public static void disposableEffect(GroupComposer composer, Object[] keys, Function1 effect) {
        boolean keyChanged = false;
        for (Object key : keys) {
            keyChanged |= composer.changed(key);
        }
        Object slot = composer.rememberedValue();
        if (keyChanged || slot == SentinelValue.EMPTY) {
            composer.updateRememberedValue(new DisposableHolder(effect));
        }
    }

    /** The flow's value as state; the state follows the flow while this call stays in the composition. */
    public static SnapshotMutableState collectAsState(GroupComposer composer, StateFlow flow) {
        boolean flowChanged = composer.changedInstance(flow);
        Object slot = composer.rememberedValue();
        if (flowChanged || slot == SentinelValue.EMPTY) {
            slot = new Collected(composer.coroutineScope(), flow);
            composer.updateRememberedValue(slot);
        }
        return ((Collected) slot).state;
    }

    /** A coroutine scope on the main thread that is cancelled when this call leaves the composition. */
    public static CoroutineScope rememberCoroutineScope(GroupComposer composer) {
        Object slot = composer.rememberedValue();
        if (slot == SentinelValue.EMPTY) {
            slot = new ChildScope(composer.coroutineScope());
            composer.updateRememberedValue(slot);
        }
        return ((ChildScope) slot).scope;
    }

    static void cancel(Job job) {
        if (job != null) {
            job.cancel((CancellationException) null);
        }
    }

    private static final class Launched implements ResourceCallbacks {
        private final CoroutineScope scope;
        private final Function2 block;
        private Job job;

        Launched(CoroutineScope scope, Function2 block) {
            this.scope = scope;
            this.block = block;
        }

        @Override
        public void onAttach() {
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onDetach() {
            cancel(job);
        }
    }

    private static final class DisposableHolder implements ResourceCallbacks, EffectScope {
        private final Function1 effect;
        private Object result;

        DisposableHolder(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onAttach() {
            result = effect.invoke(this);
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onDetach() {
            if (result instanceof Disposable) {
                ((Disposable) result).dispose();
            }
            result = null;
        }
    }

    private static final class Collected implements ResourceCallbacks {
        final SnapshotMutableState<Object> state;
        private final CoroutineScope scope;
        private final StateFlow flow;
        private Job job;

        Collected(CoroutineScope scope, StateFlow flow) {
            this.scope = scope;
            this.flow = flow;
            this.state = new SnapshotMutableState<>(flow.getValue());
        }

        @Override
        public void onAttach() {
            Function2<Object, Object, Object> update = (value, continuation) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            job = FlowKt.launchIn(FlowKt.onEach(flow, update), scope);
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onDetach() {
            cancel(job);
        }
    }

    private static final class ChildScope implements ResourceCallbacks {
        final CoroutineScope scope;

        ChildScope(CoroutineScope parent) {
            Job parentJob = JobKt.getJob(parent.getCoroutineContext());
            scope = CoroutineScopeKt.CoroutineScope(parent.getCoroutineContext().plus(JobKt.Job(parentJob)));
        }

        @Override
        public void onAttach() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onDetach() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}

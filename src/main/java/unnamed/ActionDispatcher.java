/*
 * A single Function1 whose kind picks one of six actions, using the captured first and second
 * objects and the argument arg. Kinds 0 and 4 add a child or a view and return a
 * DisposableEffectResult holding both objects, published after a store fence. Kinds 1 to 3 update
 * state and return Unit.INSTANCE. The last kind binds the content to a composition through the
 * owner's lifecycle.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher implements Function1<Object, Object> {
    public final byte kind;
    public Object first;
    public Object second;

    public ActionDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                final ChildContainer owner = (ChildContainer) this.first;
                final ChildContainer child = (ChildContainer) this.second;
                final EffectScope scope = (EffectScope) arg;
                owner.children.add(child);
                DisposableEffectResult disposable = new DisposableEffectResult((byte) 9);
                disposable.b = owner;
                disposable.c = child;
                VarHandle.storeStoreFence();
                return disposable;
            }
            case 1: {
                final SaveableStateRegistry holder = (SaveableStateRegistry) this.first;
                final SaveableKey key = (SaveableKey) this.second;
                final HoldingState state = (HoldingState) arg;
                // The lock on holder.lock covers both the read of holder.entries and the store or
                // removal done on it.
                synchronized ((SynchronizedObject) holder.lock) {
                    final MutableHashMap entries = (MutableHashMap) holder.entries;
                    // When state.holds() is true, state is stored under key; when it is false, key
                    // is removed.
                    if (state.holds()) {
                        entries.b(key, state);
                    } else {
                        entries.c(key);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Function1 callback = (Function1) this.first;
                final MutableValue flag = (MutableValue) this.second;
                // The flag is set to false only after the callback returns normally. If the
                // callback throws, the flag is left unchanged.
                callback.invoke(arg);
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 3: {
                final PendingAmount accumulator = (PendingAmount) this.first;
                final Function1 callback = (Function1) this.second;
                ((Long) arg).longValue();
                // Reads the pending amount and zeroes it before calling the callback, so an amount
                // is passed only once. For example, with amount = 3.5 the callback receives 3.5 and
                // amount is left at 0.
                final float pending = accumulator.amount;
                accumulator.amount = 0.0F;
                callback.invoke(Float.valueOf(pending));
                return Unit.INSTANCE;
            }
            case 4: {
                final AndroidViewContainer container = (AndroidViewContainer) this.first;
                final View view = (View) this.second;
                final EffectScope scope = (EffectScope) arg;
                container.addView(view);
                DisposableEffectResult disposable = new DisposableEffectResult((byte) 12);
                disposable.b = container;
                disposable.c = view;
                VarHandle.storeStoreFence();
                return disposable;
            }
            default: {
                final WrappedComposition composition = (WrappedComposition) this.first;
                final ComposableLambda content = (ComposableLambda) this.second;
                final ViewTreeOwners owner = (ViewTreeOwners) arg;
                // Does nothing once composition.disposed is true.
                if (!composition.disposed) {
                    final LifecycleOwner lifecycleOwner = owner.getLifecycleOwner();
                    final View view = owner.view;
                    final LifecycleTracker lifecycle = lifecycleOwner.lifecycle();
                    composition.lastContent = content;
                    if (composition.addedToLifecycle == null) {
                        // When the current thread is not on the view's looper, the lifecycle is
                        // handed over by posting an AddObserverTask to the view. On the looper,
                        // addedToLifecycle is set and the composition is added directly through
                        // lifecycle.addObserver.
                        if (!Intrinsics.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                            final AddObserverTask task = new AddObserverTask((byte) 3);
                            task.composition = composition;
                            task.lifecycle = lifecycle;
                            VarHandle.storeStoreFence();
                            view.post(task);
                        } else {
                            composition.addedToLifecycle = lifecycle;
                            lifecycle.addObserver(composition);
                        }
                    } else if (lifecycle.state.compareTo(LifecycleStage.CREATED) >= 0) {
                        final Composition original = composition.original;
                        final WrappedCompositionContent body = new WrappedCompositionContent((byte) 10);
                        body.composition = composition;
                        body.owners = owner;
                        body.content = content;
                        VarHandle.storeStoreFence();
                        original.setContent(new ComposableLambda(-1723985096, true, body));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

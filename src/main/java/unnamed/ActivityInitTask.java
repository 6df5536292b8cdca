/*
 * Builds one component of the main activity when invoke is called, with the component chosen by
 * the kind fixed at construction. The kinds produce a CallbackRegistry, a fully-drawn report, a
 * LifecycleHook registered with the lifecycle host, a StateViewModelFactory tied to the activity's
 * saved state and lifecycle, or an OnBackPressedRegistrar. The activity field must be set before
 * invoke, because every branch dereferences it.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.raldevex.shutterctrl.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityInitTask implements ClickHandler {
    public final byte kind;
    public MainActivity activity;

    public ActivityInitTask(byte kind) {
        this.kind = kind;
    }

    // Each kind builds a different component of the activity on first use.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // getClass only checks that fullyDrawnTimer is non-null, and the registry built
                // below does not use it.
                activity.fullyDrawnTimer.getClass();

                CallbackRegistry registry = new CallbackRegistry();
                registry.lock = new Object();
                registry.callbacks = new ArrayList();
                // The store-store fence keeps the field writes above ordered before the object is
                // handed out.
                VarHandle.storeStoreFence();

                return registry;
            }
            case 1: {
                activity.reportFullyDrawn();
                // Kind 1 is called only for the side effect of reportFullyDrawn, so it returns
                // Unit.
                return Unit.INSTANCE;
            }
            case 2: {
                LifecycleHook hook = new LifecycleHook();
                activity.lifecycle().addObserver(hook);
                return hook;
            }
            case 3: {
                MainActivity mainActivity = activity;

                Application application = mainActivity.getApplication();
                // The intent's extras become the factory's default arguments, and a missing intent
                // gives null.
                Bundle defaultArgs = (mainActivity.getIntent() != null) ? mainActivity.getIntent().getExtras() : null;

                StateViewModelFactory modelFactory = new StateViewModelFactory();
                modelFactory.registry = ((StateRegistry) mainActivity.registryHolder.inner);
                modelFactory.lifecycle = mainActivity.listenerRegistry;
                modelFactory.defaultArgs = defaultArgs;
                modelFactory.application = application;

                // Shared factory for a real application, a fresh one otherwise
                AppViewModelFactory factory;
                // With an application, one AppViewModelFactory is created the first time and kept
                // in the static instance, so later calls reuse it. Without an application, every
                // call gets a fresh factory built with null.
                if(application != null) {
                    factory = AppViewModelFactory.instance;
                    if (factory == null) {
                        factory = new AppViewModelFactory(application);
                        AppViewModelFactory.instance = factory;
                    }
                } else {
                    factory = new AppViewModelFactory(null);
                }

                modelFactory.factory = factory;
                return modelFactory;
            }
            default: {
                MainActivity mainActivity = activity;
                // An ActivityAction of kind 5 that targets the activity is passed to the
                // registrar's constructor.
                ActivityAction backAction = new ActivityAction((byte) 5);
                backAction.target = mainActivity;
                VarHandle.storeStoreFence();

                OnBackPressedRegistrar registrar = new OnBackPressedRegistrar(backAction);
                // Off the main thread, the registrar is handed to a task posted to the main
                // looper, which runs after invoke has returned. On the main thread, a BackObserver
                // is added to the activity's lifecycle directly.
                if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    Handler handler = new Handler(Looper.getMainLooper());

                    AddObserverTask postedTask = new AddObserverTask((byte) 1);
                    postedTask.owner = mainActivity;
                    postedTask.dispatcher = registrar;
                    VarHandle.storeStoreFence();

                    handler.post(postedTask);
                } else {
                    LifecycleTracker lifecycle = mainActivity.listenerRegistry;

                    BackObserver observer = new BackObserver();
                    observer.dispatcher = registrar;
                    observer.owner = mainActivity;
                    VarHandle.storeStoreFence();

                    lifecycle.addObserver(observer);
                }

                return registrar;
            }
        }
    }
}

/*
 * Hosts the app's activity: the constructor builds its per-activity helpers (listener sets, a
 * component registry, a result-state holder, a fully-drawn timer and several lazily held tasks)
 * and binds each one to this instance before any lifecycle callback runs. onCreate styles the
 * system bars and installs Compose content, reusing a content view that is already present.
 * onResume and onNewIntent both ask the app-wide USB state holder to refresh, so the device list
 * is rechecked whenever the activity returns or receives a new intent.
 */
package com.raldevex.shutterctrl;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ActivityComponents;
import unnamed.LazyHolder;
import unnamed.OwnerHolder;
import unnamed.CreationExtrasKey;
import unnamed.ViewTreeViewModelOwners;
import unnamed.LazyFlow;
import unnamed.ActivityInitTask;
import unnamed.ComposeContentView;
import unnamed.ListenerHolder;
import unnamed.SystemBarStyle;
import unnamed.RegistryHolder;
import unnamed.ContextListener;
import unnamed.ResultRegistrar;
import unnamed.ActivityResultBridge;
import unnamed.TimeoutUtils;
import unnamed.StateFlows;
import unnamed.FullyDrawnTimer;
import unnamed.ContentCallback;
import unnamed.ActivityState;
import unnamed.SwitchMapper;
import unnamed.HostActivity;
import unnamed.LayoutDefaults;
import unnamed.ServiceLocator;
import unnamed.OutlineUtils;
import unnamed.ContextListenerRegistry;
import unnamed.ObserverList;
import unnamed.ConfigurationListener;
import unnamed.ComposableLambda;

public final class MainActivity extends HostActivity {
    public static final int INITIAL_COUNT = 0;

    /**
     * Each helper is filled in first, then a store-store fence is issued before its reference is
     * stored or passed on, so code on another thread that sees the reference also sees its fields.
     * The registry and listener holder come first because listeners and the result bridge are
     * added to them near the end.
     */
    public MainActivity() {
        ContextListenerRegistry registry = new ContextListenerRegistry(this, true);
        listenerRegistry = registry;
        ListenerHolder holder = new ListenerHolder();
        CopyOnWriteArraySet listeners = holder.listeners = new CopyOnWriteArraySet<>();
        VarHandle.storeStoreFence();
        listenerHolder = holder;
        ObserverList observers = new ObserverList((byte) 22, false);
        observers.observers = new CopyOnWriteArrayList<>();
        VarHandle.storeStoreFence();
        observerList = observers;
        OwnerHolder ownerHolder = new OwnerHolder((byte) 13);
        ownerHolder.owner = this;
        VarHandle.storeStoreFence();
        // The owner holder and the new components object both point back at this activity, and the
        // entry map starts empty.
        ActivityComponents components = new ActivityComponents();
        components.owner = this;
        components.holder = ownerHolder;
        components.key = new CreationExtrasKey();
        components.entries = new LinkedHashMap<>();
        components.enabled = true;
        VarHandle.storeStoreFence();
        // The outer and inner holders share one components object, so the provider registered
        // through the inner holder below lands in the same components the outer holder exposes.
        RegistryHolder outerRegistry = new RegistryHolder((byte) 2);
        outerRegistry.components = components;
        RegistryHolder innerRegistry = new RegistryHolder((byte) 1);
        innerRegistry.components = components;
        VarHandle.storeStoreFence();
        outerRegistry.inner = innerRegistry;
        VarHandle.storeStoreFence();
        // Only the outer holder is kept in a field; the inner one stays reachable through
        // outerRegistry.inner.
        registryHolder = outerRegistry;
        FullyDrawnTimer timer = new FullyDrawnTimer();
        timer.activity = this;
        // The deadline is measured on the uptime clock, which excludes deep sleep: an uptime of
        // 50,000 ms at construction gives a deadline of 60,000 ms.
        timer.deadline = SystemClock.uptimeMillis() + 10000L;
        VarHandle.storeStoreFence();
        fullyDrawnTimer = timer;
        ActivityInitTask firstTask = new ActivityInitTask((byte) 0);
        firstTask.activity = this;
        VarHandle.storeStoreFence();
        firstLazy = new LazyHolder(firstTask);
        // Every map, list and bundle starts empty, so a new activity has no registered keys, no
        // launched keys and no pending results.
        ActivityState state = new ActivityState();
        state.activity = this;
        state.keysByCode = new LinkedHashMap<>();
        state.codesByKey = new LinkedHashMap<>();
        state.callbacksByKey = new LinkedHashMap<>();
        state.launchedKeys = new ArrayList<>();
        state.containersByKey = new LinkedHashMap<>();
        state.parsedResults = new LinkedHashMap<>();
        state.pendingResults = new Bundle();
        VarHandle.storeStoreFence();
        activityState = state;
        firstListeners = new CopyOnWriteArrayList<>();
        secondListeners = new CopyOnWriteArrayList<>();
        thirdListeners = new CopyOnWriteArrayList<>();
        fourthListeners = new CopyOnWriteArrayList<>();
        fifthListeners = new CopyOnWriteArrayList<>();
        sixthListeners = new CopyOnWriteArrayList<>();
        seventhListeners = new CopyOnWriteArrayList<>();
        ActivityInitTask secondTask = new ActivityInitTask((byte) 2);
        secondTask.activity = this;
        VarHandle.storeStoreFence();
        secondLazy = new LazyHolder(secondTask);
        // Both context listeners and the configuration listener are added to the registry before
        // components.attach() runs.
        ContextListener firstContextListener = new ContextListener((byte) 0);
        firstContextListener.activity = this;
        VarHandle.storeStoreFence();
        registry.add(firstContextListener);
        ContextListener secondContextListener = new ContextListener((byte) 1);
        secondContextListener.activity = this;
        VarHandle.storeStoreFence();
        registry.add(secondContextListener);
        ConfigurationListener configurationListener = new ConfigurationListener((byte) 1);
        configurationListener.activity = this;
        VarHandle.storeStoreFence();
        registry.add(configurationListener);
        // attach() runs only after the owner, holder, key and entry map are all set.
        components.attach();
        StateFlows.attach(this);
        ResultRegistrar resultRegistrar = new ResultRegistrar((byte) 0);
        resultRegistrar.activity = this;
        VarHandle.storeStoreFence();
        // The result registrar is registered under this fixed string key in the shared components,
        // so saved state is matched by that exact string.
        innerRegistry.registerProvider("android:support:activity-result", resultRegistrar);
        ActivityResultBridge resultBridge = new ActivityResultBridge();
        resultBridge.activity = this;
        VarHandle.storeStoreFence();
        // Notify the bridge right away if the holder already has an activity attached
        HostActivity attached = holder.activity;
        if (attached != null) {
            resultBridge.onAvailable(attached);
        }
        // Adding the bridge after the direct call means an activity already attached is delivered
        // once directly, and later ones come through the listener set.
        listeners.add(resultBridge);
        ActivityInitTask thirdTask = new ActivityInitTask((byte) 3);
        thirdTask.activity = this;
        VarHandle.storeStoreFence();
        thirdLazy = new LazyHolder(thirdTask);
        ActivityInitTask fourthTask = new ActivityInitTask((byte) 4);
        fourthTask.activity = this;
        VarHandle.storeStoreFence();
        fourthLazy = new LazyHolder(fourthTask);
    }

    @Override
    public final void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        ServiceLocator.from(this).usb.refresh();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ServiceLocator.from(this).usb.refresh();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each system bar style gets its own SwitchMapper with the same tag.
        SwitchMapper lightScrim = new SwitchMapper((byte) 25);
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, 0, lightScrim);
        SwitchMapper darkScrim = new SwitchMapper((byte) 25);
        // The first style is built from zeros and the second from fixed non-zero values; both go
        // to OutlineUtils.apply together.
        OutlineUtils.apply(this, statusBarStyle, new SystemBarStyle(-419430401, -2145707237, 0, darkScrim));
        ContentCallback contentCallback = new ContentCallback((byte) 24);
        contentCallback.target = this;
        VarHandle.storeStoreFence();
        // The content callback targets this activity, so the Compose content is built from the
        // activity's own state.
        ComposableLambda content = new ComposableLambda(523651640, true, contentCallback);
        // Child 0 of the content frame is checked so a compose view already there is reused rather
        // than stacking a second one.
        View existingComposeView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeContentView existingView = existingComposeView instanceof ComposeContentView ? (ComposeContentView) existingComposeView : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeContentView composeView = new ComposeContentView(this);
            // The view's content state starts as null and is filled in by setContent below.
            composeView.content = TimeoutUtils.mutableStateOf(null);
            VarHandle.storeStoreFence();
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = getWindow().getDecorView();
            // Each view-tree owner tag is set only when none is found, so an owner already on the
            // decor view is kept; they are set before setContentView so the new compose view can
            // find them once attached.
            if (LazyFlow.getLifecycleOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelOwners.getViewModelStoreOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (TimeoutUtils.getSavedStateRegistryOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, LayoutDefaults.contentLayoutParams);
        }
    }
}

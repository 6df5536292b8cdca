/*
 * Builds the app-wide object graph once in onCreate and exposes it through getContainer. An
 * AppContainer owns a coroutine scope on the main dispatcher and, created in order, a settings
 * repository, a Wi-Fi network watcher, USB state, a location tracker with file-backed log storage,
 * the PTP camera session, a command pipeline, a Bluetooth controller and a PIN store. Later parts
 * reuse earlier ones: the camera session reads the network and USB state, and the pipeline and
 * camera workers consume the camera session and the container, so dependencies must be built
 * first. Background coroutines are launched on the container's scope before it is stored in
 * container, and an app listener is registered with the shared registry last.
 */
package com.raldevex.shutterctrl;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.usb.UsbManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Executors;
import kotlin.Unit;

import unnamed.LocationLogStore;
import unnamed.DispatcherDefaults;
import unnamed.NamedThreadFactory;
import unnamed.LocationUpdateListener;
import unnamed.SettingsStore;
import unnamed.ConfigHolder;
import unnamed.EventForwarder;
import unnamed.NetUtil;
import unnamed.CameraTrigger;
import unnamed.LocationTracker;
import unnamed.ThumbnailCache;
import unnamed.LazyFlow;
import unnamed.PendingFileWriter;
import unnamed.KeyFileManager;
import unnamed.PathBuilder;
import unnamed.PtpCameraSession;
import unnamed.ComponentProvider;
import unnamed.AppGraph;
import unnamed.MainDispatcher;
import unnamed.ErrorHandler;
import unnamed.KeyCipher;
import unnamed.AppContextListener;
import unnamed.CameraWorker;
import unnamed.UsbReceiver;
import unnamed.StateHolder;
import unnamed.TimeoutUtils;
import unnamed.ComponentHolder;
import unnamed.ChannelHolder;
import unnamed.StateFlows;
import unnamed.ExceptionHandlerHolder;
import unnamed.GattCallback;
import unnamed.AppCoroutineScope;
import unnamed.ProgressCallback;
import unnamed.AppContainer;
import unnamed.TriggerDefaults;
import unnamed.PinStore;
import unnamed.VaultState;
import unnamed.CollectionArrays;
import unnamed.BleScanCallback;
import unnamed.NetworkState;
import unnamed.LockHolder;
import unnamed.NetworkCallbackAdapter;
import unnamed.ResultHelper;
import unnamed.NetworkSource;
import unnamed.AppServices;
import unnamed.ShutterBluetoothController;
import unnamed.ServiceLocator;
import unnamed.OutlineUtils;
import unnamed.IoDispatcher;
import unnamed.DispatcherHolder;
import unnamed.CommandRunner;
import unnamed.ContextListenerRegistry;
import unnamed.Pipeline;
import unnamed.SettingsRepository;
import unnamed.DispatcherSet;
import unnamed.EmptyDeviceList;
import unnamed.PipelineWorker;
import unnamed.CoroutineScopes;
import unnamed.SettingsState;

public final class ShutterCtrlApp extends Application {
    /**
     * Stays null until onCreate finishes building the graph.
     */
    public AppContainer container;

    /**
     * If called before onCreate has assigned container, it calls ServiceLocator.uninitialized with
     * the field name, and the throw that follows ensures the method never returns null even if
     * that call returns normally.
     */
    public final AppContainer getContainer() {
        AppContainer session = this.container;
        if (session == null) {
            ServiceLocator.throwUninitializedProperty("container");
            throw null;
        }
        return session;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppContainer container = new AppContainer((byte) 0);
        container.app = this;
        MainDispatcher mainDispatcher = LazyFlow.mainDispatcher();
        IoDispatcher io = DispatcherDefaults.io;
        // One scope on the main dispatcher plus an exception handler; the settings state,
        // pipeline, Bluetooth controller and camera workers all run in it, so they share its
        // lifetime.
        AppCoroutineScope cameraScope = CoroutineScopes.create(OutlineUtils.combine(mainDispatcher, DispatcherHolder.dispatcher).plus(new ExceptionHandlerHolder((byte) 0)));
        container.scope = cameraScope;
        SettingsRepository settingsRepo = new SettingsRepository();
        settingsRepo.app = this;
        CommandRunner cmdRunner = ((ComponentHolder) ComponentProvider.get(this).components).commandRunner();
        // The store pairs the command runner with a fresh config; a second SettingsStore wraps
        // that store and the repository, and stateIn turns it into a state held in cameraScope.
        ConfigHolder config = new ConfigHolder(null);
        SettingsStore store = new SettingsStore((byte) 2);
        store.first = cmdRunner;
        store.second = config;
        VarHandle.storeStoreFence();
        settingsRepo.store = store;
        SettingsStore settingsFlow = new SettingsStore((byte) 6);
        settingsFlow.first = store;
        settingsFlow.second = settingsRepo;
        VarHandle.storeStoreFence();
        settingsRepo.state = NetUtil.stateIn(settingsFlow, cameraScope, DispatcherSet.DEFAULT, new SettingsState());
        VarHandle.storeStoreFence();
        container.settings = settingsRepo;
        NetworkSource networkSource = new NetworkSource();
        ConnectivityManager connectivityManager = getSystemService(ConnectivityManager.class);
        // The initial network state carries nulls and false until the callback reports something.
        networkSource.state = networkSource.mutableState = StateFlows.mutableStateFlow(new NetworkState(null, false, null, null));
        NetworkCallbackAdapter callback = new NetworkCallbackAdapter(networkSource);
        VarHandle.storeStoreFence();
        // The flag is set before registering and cleared if registration fails, so it stays true
        // only when the callback was actually registered.
        if (!networkSource.registered) {
            networkSource.registered = true;
            // Wi-Fi transport without requiring the internet capability
            NetworkRequest request = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
            Object result;
            try {
                // registerNetworkCallback can throw, for example a SecurityException; the error is
                // turned into a failure value instead of aborting app startup.
                connectivityManager.registerNetworkCallback(request, callback);
                result = Unit.INSTANCE;
            } catch (Throwable error) {
                result = ErrorHandler.failure(error);
            }
            if (ResultHelper.exceptionOrNull(result) != null) {
                networkSource.registered = false;
            }
        }
        container.network = networkSource;
        ShutterCtrlApp app = (ShutterCtrlApp) container.app;
        StateHolder usb = new StateHolder();
        usb.app = app;
        // The USB manager may be null; the receiver and first refresh below only happen when it
        // exists.
        UsbManager usbManager = usb.usbManager = app.getSystemService(UsbManager.class);
        // The device list starts as the shared empty list and is replaced once a refresh runs.
        usb.devices = usb.mutableDevices = StateFlows.mutableStateFlow(EmptyDeviceList.EMPTY);
        UsbReceiver usbReceiver = new UsbReceiver(usb);
        VarHandle.storeStoreFence();
        container.usb = usb;
        ShutterCtrlApp locationApp = (ShutterCtrlApp) container.app;
        LocationTracker tracker = new LocationTracker();
        tracker.app = locationApp;
        tracker.enabled = true;
        tracker.locationManager = locationApp.getSystemService(LocationManager.class);
        // The location log lives in the no-backup directory and the key files in the regular files
        // directory; each main file is paired with a .tmp sibling in the same directory.
        File noBackupDir = locationApp.getNoBackupFilesDir();
        File filesDir = locationApp.getFilesDir();
        KeyCipher cipher = new KeyCipher();
        VarHandle.storeStoreFence();
        KeyFileManager keyFiles = new KeyFileManager();
        keyFiles.cipher = cipher;
        keyFiles.keyFile = new File(filesDir, "data.key");
        keyFiles.tempFile = new File(filesDir, "data.key.tmp");
        new File(filesDir, "data.key.unreadable");
        VarHandle.storeStoreFence();
        LocationLogStore logStore = new LocationLogStore();
        logStore.keyFiles = keyFiles;
        logStore.logFile = new File(noBackupDir, "location-log.csv");
        logStore.tempLogFile = new File(noBackupDir, "location-log.csv.tmp");
        VarHandle.storeStoreFence();
        tracker.logStore = logStore;
        // A single-thread executor runs location work one task at a time, in the order submitted.
        tracker.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory());
        PathBuilder path = new PathBuilder(0);
        path.points = new ArrayList<>();
        VarHandle.storeStoreFence();
        tracker.history = path;
        LocationUpdateListener locationListener = new LocationUpdateListener();
        locationListener.tracker = tracker;
        VarHandle.storeStoreFence();
        tracker.listener = locationListener;
        VarHandle.storeStoreFence();
        container.location = tracker;
        ShutterCtrlApp ctx = (ShutterCtrlApp) container.app;
        AppCoroutineScope scope = (AppCoroutineScope) container.scope;
        // The progress callback targets the container, so the camera reports progress back
        // through it.
        ProgressCallback progress = new ProgressCallback((byte) 3);
        progress.target = container;
        VarHandle.storeStoreFence();
        PtpCameraSession camera = new PtpCameraSession();
        camera.app = ctx;
        camera.scope = scope;
        camera.networkTracker = networkSource;
        camera.usb = usb;
        camera.progress = progress;
        // The session's flows start from their own initial values; it follows the saved settings.
        camera.settings = settingsRepo.state;
        camera.newObjects = CollectionArrays.sharedFlow(64, 5, null);
        camera.downloadProgress = new HashMap<>();
        PendingFileWriter pendingWriter = new PendingFileWriter();
        pendingWriter.app = ctx;
        VarHandle.storeStoreFence();
        camera.fileWriter = pendingWriter;
        // The object cache is sized to 12 × 1024 × 1024 = 12,582,912.
        camera.thumbnailCache = new ThumbnailCache(12 * 1024 * 1024);
        camera.failedThumbnails = new HashSet<>();
        camera.commandLock = new LockHolder();
        // The forwarder is set as the USB listener before the first refresh below, so devices
        // found by that refresh already reach the camera.
        EventForwarder forwarder = new EventForwarder((byte) 1);
        forwarder.handler = camera;
        VarHandle.storeStoreFence();
        usb.listener = forwarder;
        // This initial trigger is replaced by a container-bound CameraTrigger further down.
        camera.trigger = new TriggerDefaults((byte) 24);
        VarHandle.storeStoreFence();
        // The receiver covers attach, detach and the app's own permission action; the refresh
        // right after picks up devices that were already connected before registration.
        if (usbManager != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
            filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
            filter.addAction("com.raldevex.shutterctrl.USB_PERMISSION");
            app.registerReceiver(usbReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            usb.refresh();
        }
        container.camera = camera;
        AppCoroutineScope workerScope = (AppCoroutineScope) container.scope;
        PipelineWorker worker = new PipelineWorker();
        worker.handler = camera;
        worker.scope = workerScope;
        worker.primaryItems = TimeoutUtils.mutableStateList();
        worker.secondaryItems = TimeoutUtils.mutableStateList();
        worker.firstChannel = new ChannelHolder(0);
        worker.secondChannel = new ChannelHolder(0);
        worker.thirdChannel = new ChannelHolder(0);
        worker.state = TimeoutUtils.mutableStateOf(null);
        // The command channel's capacity is Integer.MAX_VALUE, and the pipeline coroutine is
        // launched only after all worker fields are set.
        worker.commands = StateFlows.channel(Integer.MAX_VALUE, 6, null);
        CollectionArrays.launch(workerScope, null, new Pipeline(worker, null), 3);
        VarHandle.storeStoreFence();
        container.pipeline = worker;
        Object companion = ShutterBluetoothController.Companion;
        ShutterCtrlApp ctxBt = (ShutterCtrlApp) container.app;
        AppCoroutineScope btScope = (AppCoroutineScope) container.scope;
        ShutterBluetoothController bluetooth = new ShutterBluetoothController(ctxBt, btScope);
        // The Bluetooth state starts idle; the scan and GATT callbacks both hold the controller to
        // report back into it.
        bluetooth.scanCallback = new BleScanCallback(bluetooth);
        bluetooth.gattCallback = new GattCallback(bluetooth);
        VarHandle.storeStoreFence();
        container.bluetooth = bluetooth;
        Context ctxp = (ShutterCtrlApp) container.app;
        PinStore pinStore = new PinStore();
        SharedPreferences preferences = (pinStore.context = ctxp.getApplicationContext())
                .getSharedPreferences("app_lock_vault", 0);
        pinStore.preferences = preferences;
        pinStore.random = new SecureRandom();
        // Whether the PIN and biometric options start enabled depends only on whether their
        // wrapped-key entries exist in the preferences, not on their values.
        pinStore.pinEnabled = TimeoutUtils.mutableStateOf(preferences.contains("pin_wrapped_key"));
        pinStore.biometricEnabled = TimeoutUtils.mutableStateOf(preferences.contains("bio_wrapped_key"));
        VarHandle.storeStoreFence();
        container.pinStore = pinStore;
        VaultState vaultState = AppServices.vaultState;
        CameraTrigger sessionTrigger = new CameraTrigger((byte) 0);
        sessionTrigger.session = container;
        VarHandle.storeStoreFence();
        // The global trigger is bound to this container before the first worker is launched.
        AppServices.trigger = sessionTrigger;
        CollectionArrays.launch((AppCoroutineScope) container.scope, null, new CameraWorker(container, null, (byte) 0), 3);
        // A second trigger replaces the camera's initial one, and a camera worker with the other
        // tag is launched after it.
        CameraTrigger cameraTrigger = new CameraTrigger((byte) 1);
        cameraTrigger.session = container;
        VarHandle.storeStoreFence();
        camera.trigger = cameraTrigger;
        CollectionArrays.launch((AppCoroutineScope) container.scope, null, new CameraWorker(container, null, (byte) 1), 3);
        VarHandle.storeStoreFence();
        // The container is stored only after every part is built and the workers are launched.
        this.container = container;
        ContextListenerRegistry registry = AppGraph.instance.registry;
        AppContextListener listener = new AppContextListener();
        listener.app = this;
        VarHandle.storeStoreFence();
        // The app listener goes into the registry held by AppGraph.instance.
        registry.add(listener);
    }
}

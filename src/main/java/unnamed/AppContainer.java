/*
 * The app container that ShutterCtrlApp.onCreate builds once: the application, the app-wide
 * coroutine scope and every long-lived part. The camera part is camera (the PTP camera session),
 * usb (the USB device state) and pipeline (the command pipeline); network is the Wi-Fi watcher.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

public final class AppContainer implements PendingCommand {
    public final int kind;
    public Context app;
    public CoroutineScope scope;
    public SettingsRepository settings;
    public NetworkSource network;
    public StateHolder usb;
    public LocationTracker location;
    public PtpCameraSession camera;
    public PipelineWorker pipeline;
    public ShutterBluetoothController bluetooth;
    public PinStore pinStore;

    public AppContainer(byte kind) {
        this.kind = kind;
    }
}

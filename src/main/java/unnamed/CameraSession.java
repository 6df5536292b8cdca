/*
 * The app container that ShutterCtrlApp.onCreate builds once: the application, the app-wide
 * coroutine scope and every long-lived part. The camera part is events (the camera session), usb
 * (the USB device state) and pipeline (the command pipeline); network is the Wi-Fi watcher.
 * settings, location, bluetooth and pinStore hold the other parts.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

public final class CameraSession {
    public final int kind;
    public Context app;
    public CoroutineScope scope;
    public Object settings;
    public NetworkSource network;
    public StateHolder usb;
    public Object location;
    public PtpCameraSession events;
    public PipelineWorker pipeline;
    public Object bluetooth;
    public Object pinStore;

    public CameraSession(byte kind) {
        this.kind = kind;
    }
}

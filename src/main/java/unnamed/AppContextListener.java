/*
 * Follows the process lifecycle for the app: the location tracker runs only while the app is in
 * the foreground (started), so it is told each time that changes.
 */
package unnamed;

import com.raldevex.shutterctrl.ShutterCtrlApp;

public final class AppContextListener implements LifecycleEventObserver {
    public ShutterCtrlApp app;

    @Override
    public void onStateChanged(LifecycleOwner source, Event event) {
        if (event != Event.ON_START && event != Event.ON_STOP) {
            return;
        }
        LocationTracker tracker = app.getContainer().location;
        tracker.foreground = event == Event.ON_START;
        tracker.updateState();
    }
}

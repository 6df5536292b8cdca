/*
 * The USB side of the app: the attached still-image (PTP) devices as a state flow, the permission
 * request in flight, and a listener that gets every new device list. refresh rereads the list from
 * the UsbManager; the UsbReceiver calls it on attach and detach, MainActivity on resume.
 */
package unnamed;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class StateHolder {
    public Context app;
    public UsbManager usbManager;
    public StateFlow devices;
    public MutableStateFlow mutableDevices;
    public Function1 listener;
    public volatile PendingPermission pendingRequest;

    /**
     * Publishes the still-image devices the UsbManager lists now, in device-name order, and hands
     * the list to the listener.
     */
    public void refresh() {
        UsbManager manager = usbManager;
        List<UsbCamera> cameras = new ArrayList<>();
        if (manager != null) {
            for (UsbDevice device : manager.getDeviceList().values()) {
                if (isStillImage(device)) {
                    cameras.add(new UsbCamera(productName(device), device));
                }
            }
        }
        cameras.sort((a, b) -> a.device.getDeviceName().compareTo(b.device.getDeviceName()));
        List<UsbCamera> list = Collections.unmodifiableList(cameras);
        if (mutableDevices != null) {
            mutableDevices.setValue(list);
        }
        Function1 l = listener;
        if (l != null) {
            l.invoke(list);
        }
    }

    /**
     * True while the UsbManager still lists a device of that name.
     */
    public boolean isAttached(String deviceName) {
        UsbManager manager = usbManager;
        return manager != null && manager.getDeviceList().containsKey(deviceName);
    }

    private static boolean isStillImage(UsbDevice device) {
        if (device.getDeviceClass() == UsbConstants.USB_CLASS_STILL_IMAGE) {
            return true;
        }
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_STILL_IMAGE) {
                return true;
            }
        }
        return false;
    }

    private static String productName(UsbDevice device) {
        try {
            String name = device.getProductName();
            return name == null ? "" : name.trim();
        } catch (SecurityException e) {
            // Without permission the name stays hidden; the list shows a generic label instead.
            return "";
        }
    }

    public StateHolder holder;
    public SnapshotMutableState state;

    public void prepare() {
    }

    public Object compute(Object value) {
        return value;
    }
}

/*
 * Stand-in for the phone's USB permission dialog, as a Robolectric shadow of UsbManager (given to
 * Robolectric by the phone stand-in and the USB tests): everything else stays Robolectric's
 * ShadowUsbManager (the device list, held permissions, openDevice), and requestPermission, which
 * Robolectric leaves to the real class, opens the dialog: the request waits until the phone
 * answers it (UsbHost.answer) with the system's broadcast.
 */
package com.raldevex.shutterctrl.stubs.device;

import android.app.PendingIntent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowUsbManager;

@Implements(UsbManager.class)
public class UsbPermissionShadow extends ShadowUsbManager {
    /** The open dialog's device and the app's PendingIntent for the answer, or null. */
    static volatile UsbDevice askedDevice;
    static volatile PendingIntent askedIntent;

    @Implementation
    protected void requestPermission(UsbDevice device, PendingIntent intent) {
        askedIntent = intent;
        askedDevice = device;
    }

    @Resetter
    public static void reset() {
        askedDevice = null;
        askedIntent = null;
        ShadowUsbManager.reset();
    }
}

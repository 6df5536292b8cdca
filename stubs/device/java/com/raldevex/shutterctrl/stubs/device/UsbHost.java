/*
 * Stand-in for the phone: its USB host side, through Robolectric's UsbManager shadow. "usb attach"
 * plugs in a Canon camera (vendor 0x04A9, one still-image interface of class 6 with bulk in, bulk
 * out and interrupt in endpoints), "usb attach other" the same kind of camera from another maker;
 * the device joins the UsbManager's list, the attach broadcast goes out and, when the manifest
 * asks for it, the activity gets the USB_DEVICE_ATTACHED intent. The camera behind the cable is a
 * PtpUsbCamera playing its own CameraModel. "usb detach" pulls every cable: the devices leave the
 * list and the detach broadcast goes out. The permission dialog (UsbPermissionShadow) is answered
 * here as the system does: allow grants the permission, and either answer fires the app's
 * PendingIntent with the device and EXTRA_PERMISSION_GRANTED filled in.
 */
package com.raldevex.shutterctrl.stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import com.raldevex.shutterctrl.stubs.camera.CameraModel;
import com.raldevex.shutterctrl.stubs.camera.PtpUsbCamera;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

final class UsbHost {
    private final Application app;
    private final PrintStream out;
    private final Consumer<String> cameraLog;
    private final UsbManager manager;
    private final List<UsbDevice> attached = new ArrayList<>();
    private int nextAddress = 2;
    private UsbDevice shownDialog;

    UsbHost(Application app, PrintStream out, Consumer<String> cameraLog) {
        this.app = app;
        this.out = out;
        this.cameraLog = cameraLog;
        this.manager = app.getSystemService(UsbManager.class);
        PtpUsbCamera.unplugAll();
    }

    /** Plugs in a camera; the activity intent to deliver when the manifest asks for attached devices, else null. */
    Intent attach(boolean canon) {
        String name = "/dev/bus/usb/001/" + String.format("%03d", nextAddress++);
        String maker = canon ? "Canon Inc." : "Nikon Corporation";
        String product = canon ? "Canon EOS R6" : "Nikon Z 6";
        String serial = canon ? "083021001234" : "6012345";
        UsbInterface still = new UsbInterface(0, 0, null, UsbConstants.USB_CLASS_STILL_IMAGE, 1, 1);
        still.setEndpoints(new Parcelable[] {
            new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0),
            new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0),
            new UsbEndpoint(0x83, UsbConstants.USB_ENDPOINT_XFER_INT, 64, 8),
        });
        UsbConfiguration configuration = new UsbConfiguration(1, null, 0xC0, 1);
        configuration.setInterfaces(new Parcelable[] {still});
        UsbDevice device = new UsbDevice.Builder(name, canon ? 0x04A9 : 0x04B0, canon ? 0x32F5 : 0x0442, 0, 0, 0, maker, product, "1.00",
                new UsbConfiguration[] {configuration}, serial, false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return serial;
                    }
                });
        CameraModel model = new CameraModel();
        model.setLog(cameraLog);
        if (!canon) {
            model.setManufacturer(maker);
        }
        PtpUsbCamera.plug(name, new PtpUsbCamera(model));
        shadowOf(manager).addOrUpdateUsbDevice(device, false);
        attached.add(device);
        out.println("usb: " + product + " (" + String.format("%04X:%04X", device.getVendorId(), device.getProductId()) + ") attached at " + name);
        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
        Intent activityIntent = new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).setPackage(app.getPackageName())
                .putExtra(UsbManager.EXTRA_DEVICE, device);
        return app.getPackageManager().queryIntentActivities(activityIntent, 0).isEmpty() ? null : activityIntent;
    }

    /** Pulls every cable. */
    void detach() {
        for (UsbDevice device : attached) {
            PtpUsbCamera.unplug(device.getDeviceName());
            shadowOf(manager).removeUsbDevice(device);
            out.println("usb: " + device.getProductName() + " detached");
            app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
        }
        attached.clear();
    }

    /** The name of a device whose permission dialog has just opened, once; else null. */
    String dialogOpened() {
        UsbDevice asked = UsbPermissionShadow.askedDevice;
        if (asked == null || asked == shownDialog) {
            return null;
        }
        shownDialog = asked;
        return asked.getProductName();
    }

    /** Answers the open USB permission dialog; false when none is open. */
    boolean answer(boolean allow) throws PendingIntent.CanceledException {
        UsbDevice device = UsbPermissionShadow.askedDevice;
        PendingIntent reply = UsbPermissionShadow.askedIntent;
        if (device == null) {
            return false;
        }
        UsbPermissionShadow.askedDevice = null;
        UsbPermissionShadow.askedIntent = null;
        shownDialog = null;
        if (allow) {
            shadowOf(manager).addOrUpdateUsbDevice(device, true);
        }
        out.println("permission: USB " + device.getProductName() + (allow ? " allowed" : " denied"));
        reply.send(app, 0, new Intent().putExtra(UsbManager.EXTRA_DEVICE, device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, allow));
        return true;
    }
}

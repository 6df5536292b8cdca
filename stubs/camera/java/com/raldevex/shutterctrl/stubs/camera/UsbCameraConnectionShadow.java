/*
 * Stand-in for the phone's USB host stack, as a Robolectric shadow of UsbDeviceConnection (given
 * to Robolectric by the phone stand-in and the USB tests): the connection that UsbManager.openDevice
 * gives reaches the PtpUsbCamera plugged in under the device's name. Bulk transfers go by the
 * endpoint's direction and type (bulk out to the camera, bulk in and interrupt in from it) and
 * control transfers to its endpoint 0; with no camera at that name they fail (-1).
 * Robolectric's own shadow writes every transfer to one pipe whatever its direction.
 */
package com.raldevex.shutterctrl.stubs.camera;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.util.ReflectionHelpers;

@Implements(UsbDeviceConnection.class)
public class UsbCameraConnectionShadow extends ShadowUsbDeviceConnection {
    @RealObject
    private UsbDeviceConnection real;

    private PtpUsbCamera camera() {
        UsbDevice device = ReflectionHelpers.getField(real, "mDevice");
        return device == null ? null : PtpUsbCamera.at(device.getDeviceName());
    }

    @Implementation
    @Override
    protected boolean claimInterface(UsbInterface usbInterface, boolean force) {
        return camera() != null;
    }

    @Implementation
    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
        PtpUsbCamera camera = camera();
        if (camera == null) {
            return -1;
        }
        if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
            return camera.bulkOut(buffer, offset, length);
        }
        return endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_INT
                ? camera.interruptIn(timeout)
                : camera.bulkIn(buffer, offset, length, timeout);
    }

    @Implementation
    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
        return bulkTransfer(endpoint, buffer, 0, length, timeout);
    }

    @Implementation
    @Override
    protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int length, int timeout) {
        return controlTransfer(requestType, request, value, index, buffer, 0, length, timeout);
    }

    @Implementation
    @Override
    protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int offset, int length, int timeout) {
        PtpUsbCamera camera = camera();
        return camera == null ? -1 : camera.control(requestType, request, buffer, offset, length);
    }
}

/*
 * A USB still-image device the phone can see: its product name (empty when Android does not give
 * it without permission) and the device.
 */
package unnamed;

import android.hardware.usb.UsbDevice;

import java.util.Objects;

public final class UsbCamera {
    public final String name;
    public final UsbDevice device;

    public UsbCamera(String name, UsbDevice device) {
        this.name = name;
        this.device = device;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UsbCamera && Objects.equals(name, ((UsbCamera) other).name)
                && Objects.equals(device, ((UsbCamera) other).device);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, device);
    }

    @Override
    public String toString() {
        return "UsbCamera(name=" + name + ", device=" + device.getDeviceName() + ")";
    }
}

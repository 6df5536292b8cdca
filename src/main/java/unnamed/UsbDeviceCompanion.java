/*
 * UsbBulkDevice's companion: describes a USB device for logs and error reports, for example
 * "Canon Inc. Canon EOS R6 (04A9:32F5) at /dev/bus/usb/001/002".
 */
package unnamed;

import android.hardware.usb.UsbDevice;

public final class UsbDeviceCompanion {
    public static String describeDevice(UsbDevice device) {
        String manufacturer = null;
        String product = null;
        // The name strings need USB permission on newer Android versions; without it the ids are
        // enough.
        try {
            manufacturer = device.getManufacturerName();
            product = device.getProductName();
        } catch (SecurityException e) {
            ErrorHandler.failure(e);
        }
        StringBuilder builder = new StringBuilder();
        if (manufacturer != null && !manufacturer.isBlank()) {
            builder.append(manufacturer.trim()).append(' ');
        }
        if (product != null && !product.isBlank()) {
            builder.append(product.trim()).append(' ');
        }
        builder.append(String.format("(%04X:%04X) at %s", device.getVendorId(), device.getProductId(), device.getDeviceName()));
        return builder.toString();
    }
}

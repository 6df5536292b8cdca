/*
 * Receives USB attach and detach broadcasts, which refresh the device list, and the app's own
 * USB_PERMISSION broadcast, which answers the pending permission request with the user's choice.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

public final class UsbReceiver extends BroadcastReceiver {
    public static final String ACTION_USB_PERMISSION = "com.raldevex.shutterctrl.USB_PERMISSION";

    public final StateHolder holder;

    public UsbReceiver(StateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action) || UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
            holder.refresh();
        } else if (ACTION_USB_PERMISSION.equals(action)) {
            UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE, UsbDevice.class);
            boolean granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
            PendingPermission pending = holder.pendingRequest;
            // An answer for another device than the one asked for leaves the request waiting.
            if (pending == null || (device != null && !device.getDeviceName().equals(pending.deviceName))) {
                return;
            }
            holder.pendingRequest = null;
            if (pending.callback != null) {
                pending.callback.invoke(granted);
            }
        }
    }
}

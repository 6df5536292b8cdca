/*
 * Section contents of the camera screen. Kind 1 is the USB section: one row per attached
 * still-image camera (its name, or the generic label when Android hides it), or a placeholder row
 * when none is attached; input is the state holding the UsbCamera list. Kind 0 is the connected
 * camera's section: the firmware row and the Disconnect row (input is the URI launcher).
 */
package unnamed;

import android.content.Context;

import com.raldevex.shutterctrl.R;

import java.util.List;

import kotlin.Unit;

public final class SectionContent implements TriFunction {
    public final byte kind;
    public Object input;
    public CameraSession container;
    public Context context;

    public SectionContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object composer, Object changed) {
        GroupComposer c = (GroupComposer) composer;
        if (kind == 1) {
            usbCameras(c);
        } else {
            cameraRows(c);
        }
        return Unit.INSTANCE;
    }

    private void usbCameras(GroupComposer c) {
        List<?> cameras = (List<?>) ((MutableValue<?>) input).getValue();
        if (cameras.isEmpty()) {
            c.startGroup(48264338);
            SettingsItem.entry(StringLookup.text(R.string.usb_none, c), StringLookup.text(R.string.usb_none_sub, c), null, 0L, 0L, false,
                    null, null, null, c, 0, 504);
            c.endGroup(false);
        } else {
            c.startGroup(48399839);
            c.endGroup(false);
        }
        for (Object entry : cameras) {
            UsbCamera camera = (UsbCamera) entry;
            c.startGroup(2079774394);
            String name = TextChecks.isBlank(camera.name) ? StringLookup.text(R.string.usb_camera_default, c) : camera.name;
            SettingsItem.entry(name, StringLookup.text(R.string.usb_camera_sub, c), null, 0L, 0L, false, null, null, null, c, 0, 504);
            c.endGroup(false);
        }
    }

    private void cameraRows(GroupComposer c) {
        SettingsItem.entry(StringLookup.text(R.string.firmware, c), StringLookup.text(R.string.firmware_sub, c), null, 0L, 0L, false,
                null, null, null, c, 0, 504);
        Object state = container.events.connectionState;
        boolean rebuild = c.changedInstance(context) | c.changed(state);
        Object slot = c.rememberedValue();
        if (rebuild || slot == SentinelValue.EMPTY) {
            DisconnectAction action = new DisconnectAction((byte) 11);
            action.first = context;
            action.second = state;
            slot = action;
            c.updateRememberedValue(slot);
        }
        SettingsItem.entry(StringLookup.text(R.string.disconnect, c), StringLookup.text(R.string.disconnect_sub, c), null, 0L, 0L, false,
                null, (ClickHandler) slot, null, c, 0, 376);
    }
}

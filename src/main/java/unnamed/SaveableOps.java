/*
 * rememberSaveable for the camera screens (a value made once per call site and kept while it stays
 * in the composition), and two blocks of the connected screen: statusBlock names the connected
 * camera (and USB when it is attached by cable); controlsBlock has no content the app shows.
 */
package unnamed;

import android.content.Context;

import com.raldevex.shutterctrl.R;

public final class SaveableOps {
    private SaveableOps() {
    }

    public static Object rememberSaved(Object[] inputs, NoArgFunction init, GroupComposer composer) {
        boolean changed = false;
        for (Object input : inputs) {
            changed |= composer.changed(input);
        }
        Object slot = composer.rememberedValue();
        if (changed || slot == SentinelValue.EMPTY) {
            slot = init.invoke();
            composer.updateRememberedValue(slot);
        }
        return slot;
    }

    public static void statusBlock(Object modifier, GroupComposer composer, int changed) {
        composer.startGroup(-1530001);
        PtpCameraSession session = ServiceLocator.from((Context) composer.consume(PlatformLocals.context)).events;
        Object state = FlowOps.collectState(session.connectionState, composer).getValue();
        if (state instanceof CameraConnected) {
            CameraConnected connected = (CameraConnected) state;
            String name = connected.isUsb() ? connected.getName() + " \u00B7 " + StringLookup.text(R.string.usb_label, composer)
                    : connected.getName();
            Widgets.text(composer, name, Modifier.padding(EmptyModifier.INSTANCE, ThemeValues.horizontalPadding, 2f),
                    Widgets.typeScale(composer).bodyStyle, Widgets.palette(composer).mutedColor, 1);
        }
        composer.endGroup(false);
    }

    public static void controlsBlock(int changed, GroupComposer composer) {
        composer.startGroup(-1530002);
        composer.endGroup(false);
    }
}

/*
 * Shared pieces of the camera screen: the cached cable icon (built by the address form on first
 * use), the content of the how-to-connect section (the three ways in: USB, the network search and
 * the typed address) and the notes card shown with USB failures.
 */
package unnamed;

import com.raldevex.shutterctrl.R;

import kotlin.Unit;

public final class UiSingletons {
    public static ImageVector cableIcon;

    /** The how-to section: one row per way to connect. */
    public static final TriFunction howtoContent = (scope, composer, changed) -> {
        GroupComposer c = (GroupComposer) composer;
        SettingsItem.entry(StringLookup.text(R.string.usb_label, c), StringLookup.text(R.string.usb_footer, c), null, 0L, 0L, false,
                null, null, null, c, 0, 0);
        SettingsItem.entry(StringLookup.text(R.string.search_network, c), StringLookup.text(R.string.search_none_sub, c), null, 0L, 0L,
                false, null, null, null, c, 0, 0);
        SettingsItem.entry(StringLookup.text(R.string.camera_address, c), StringLookup.text(R.string.address_note, c), null, 0L, 0L,
                false, null, null, null, c, 0, 0);
        return Unit.INSTANCE;
    };

    /** The notes card under a USB failure: how the camera is to be connected. */
    public static final TriFunction notesContent = (scope, composer, changed) -> {
        GroupComposer c = (GroupComposer) composer;
        Widgets.text(c, StringLookup.text(R.string.usb_footer, c), null, Widgets.typeScale(c).bodyStyle, 0L, 0);
        Widgets.text(c, StringLookup.text(R.string.usb_none_sub, c), null, Widgets.typeScale(c).smallStyle,
                Widgets.palette(c).mutedColor, 0);
        return Unit.INSTANCE;
    };

    private UiSingletons() {
    }

    /** Icons of the settings and firmware rows (Outlined.SystemUpdateAlt, FileOpen, LightMode), built on first use. */
    public static ImageVector firmwareIcon;
    public static ImageVector fileOpenIcon;
    public static ImageVector lightModeIcon;

    /** Icons of the bracketing and focus-stacking rows (Outlined.Exposure, LinearScale, FilterCenterFocus, SwapHoriz, CenterFocusWeak). */
    public static ImageVector exposureIcon;
    public static ImageVector linearScale;
    public static ImageVector filterCenterFocus;
    public static ImageVector swapHoriz;
    public static ImageVector centerFocusWeak;
}

/*
 * Emits the list items for several settings and firmware screens through one callable. apply takes
 * the composer from its second argument and a flags int from its third, and the byte id chosen at
 * construction picks the block of items to emit. The three untyped fields are never assigned here,
 * only read, and each id reads them as different types, such as a MutableValue holding a List of UsbCamera
 * under id 1 or a FileMetadata under id 4. Click handlers are built once and stored through the
 * composer, then rebuilt only when a value they capture changes. Vector icons are built on first
 * use and kept in static fields shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import com.raldevex.shutterctrl.R;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Item contents of the settings and firmware screens; id selects the content, the captured values live in the fields

public final class SettingsContentLambda implements TriFunction {
    /**
     * Picks the branch in apply: values 0 to 4 have their own cases, and every other value falls to
     * the keep-screen-on toggle.
     */
    public final byte id;
    /**
     * Its type depends on id: the value captured by ClickAction under id 0, a MutableValue holding the
     * camera list under id 1, a LabelSpec under id 2, a boxed Long battery code or null under id
     * 3, a FileMetadata or null under id 4, and a value captured by the toggle action otherwise.
     */
    public Object data;
    /**
     * Ids 0, 1, 4 and the default case pass it into their click actions; id 2 reads it as a List
     * whose emptiness picks the value color; id 3 reads it as a MutableValue holding a FirmwareCameraState.
     */
    public Object state;
    /**
     * Id 2 feeds it to LabelSpec.formatter and treats null as missing, id 3 casts it to RouteType,
     * id 4 casts it to an android Context for size formatting, and the default case reads it as a
     * MutableValue holding SettingsState.
     */
    public Object context;

    /**
     * Only id is set here; the other fields stay null until assigned from outside, and cases that
     * cast them without a null check throw if they are still null, such as id 1 calling getValue
     * on a null data.
     */
    public SettingsContentLambda(byte id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object scope, Object composerArg, Object changedArg) {
        // empty is the marker compared against composer.rememberedValue() below: when it returns
        // it, no handler has been stored yet and a new one is created.
        SentinelValue empty = SentinelValue.EMPTY;
        switch(this.id) {
            case 0:
                        ComposerImpl composer = (ComposerImpl) composerArg;
                        int flags = (int) changedArg;
                        // O gets the lowest flag bit and whether bits 0 and 4 differ from the
                        // pattern where only bit 4 is set: for flags 0b10000 the second argument
                        // is false, for 0b10001 or 0 it is true. Items are emitted only when O
                        // returns true.
                        if(composer.shouldExecute(flags & 1, (flags & 0b10001) != 0b10000)) {
                            String firmwareUpdate = StringLookup.text(R.string.firmware, composer);
                            String firmwareUpdateSub = StringLookup.text(R.string.firmware_sub, composer);

                            // The icon is built on the first call only and then kept in static
                            // UiSingletons.firmwareIcon, so later calls and other instances reuse the same object.
                            ImageVector firmwareIcon = UiSingletons.firmwareIcon;
                            if(firmwareIcon == null) {
                                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.SystemUpdateAlt", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
                                SolidBrush solidColor = new SolidBrush(ColorConstants.iconFill);
                                VectorPathBuilder pathBuilder = new VectorPathBuilder();
                                pathBuilder.moveTo(12.0F, 16.0F);
                                pathBuilder.lineToRelative(4.0F, -4.0F);
                                pathBuilder.horizontalLineToRelative(-3.0F);
                                pathBuilder.lineTo(13.0F, 3.0F);
                                pathBuilder.horizontalLineToRelative(-2.0F);
                                pathBuilder.verticalLineToRelative(9.0F);
                                pathBuilder.lineTo(8.0F, 12.0F);
                                pathBuilder.lineToRelative(4.0F, 4.0F);
                                pathBuilder.close();
                                pathBuilder.moveTo(21.0F, 3.0F);
                                pathBuilder.horizontalLineToRelative(-6.0F);
                                pathBuilder.verticalLineToRelative(1.99F);
                                pathBuilder.horizontalLineToRelative(6.0F);
                                pathBuilder.verticalLineToRelative(14.03F);
                                pathBuilder.lineTo(3.0F, 19.02F);
                                pathBuilder.lineTo(3.0F, 4.99F);
                                pathBuilder.horizontalLineToRelative(6.0F);
                                pathBuilder.lineTo(9.0F, 3.0F);
                                pathBuilder.lineTo(3.0F, 3.0F);
                                pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                pathBuilder.verticalLineToRelative(14.0F);
                                pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                pathBuilder.horizontalLineToRelative(18.0F);
                                pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                pathBuilder.lineTo(23.0F, 5.0F);
                                pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                pathBuilder.close();
                                pathBuilder.moveTo(12.0F, 16.0F);
                                pathBuilder.lineToRelative(4.0F, -4.0F);
                                pathBuilder.horizontalLineToRelative(-3.0F);
                                pathBuilder.lineTo(13.0F, 3.0F);
                                pathBuilder.horizontalLineToRelative(-2.0F);
                                pathBuilder.verticalLineToRelative(9.0F);
                                pathBuilder.lineTo(8.0F, 12.0F);
                                pathBuilder.lineToRelative(4.0F, 4.0F);
                                pathBuilder.close();
                                pathBuilder.moveTo(21.0F, 3.0F);
                                pathBuilder.horizontalLineToRelative(-6.0F);
                                pathBuilder.verticalLineToRelative(1.99F);
                                pathBuilder.horizontalLineToRelative(6.0F);
                                pathBuilder.verticalLineToRelative(14.03F);
                                pathBuilder.lineTo(3.0F, 19.02F);
                                pathBuilder.lineTo(3.0F, 4.99F);
                                pathBuilder.horizontalLineToRelative(6.0F);
                                pathBuilder.lineTo(9.0F, 3.0F);
                                pathBuilder.lineTo(3.0F, 3.0F);
                                pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                pathBuilder.verticalLineToRelative(14.0F);
                                pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                pathBuilder.horizontalLineToRelative(18.0F);
                                pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                pathBuilder.lineTo(23.0F, 5.0F);
                                pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                pathBuilder.close();
                                // The path commands gathered in pathBuilder.a are handed to the
                                // builder with the solid fill; the icon object is produced only
                                // afterwards by d().
                                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                                firmwareIcon = imageVectorBuilder.build();
                                UiSingletons.firmwareIcon = firmwareIcon;
                            }

                            // A new ClickAction is made when data changed since the last run or no
                            // handler is stored yet; otherwise the object from composer.rememberedValue() is
                            // reused, so the item keeps the same handler across runs.
                            boolean changedData = composer.changed(data);
                            Object onclick1 = composer.rememberedValue();
                            if(changedData || (onclick1 == empty)) {
                                // The ClickAction captures data as its only value.
                                ClickAction clickAction = new ClickAction((byte) 0);
                                onclick1 = clickAction;
                                clickAction.first = data;
                                // Orders the field writes on the new action before it is stored
                                // through f0, so anything reading the stored action sees its
                                // captured values already set.
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(onclick1);
                            }
                            SettingsItem.entry(firmwareUpdate, firmwareUpdateSub, firmwareIcon, 0L, 0L, true, null, (ClickHandler) onclick1, null, composer, 196608, 344);

                            String disconnectTitle = StringLookup.text(R.string.disconnect, composer);
                            String disconnectSubtitle = StringLookup.text(R.string.disconnect_sub, composer);
                            ImageVector disconnectIcon = ShootIcons.disconnect();
                            // The disconnect action captures both context and state, so a change
                            // in either one rebuilds it.
                            boolean changedContext = composer.changed(context);
                            boolean changedState = composer.changed(state);
                            Object onclick2 = composer.rememberedValue();
                            if(changedContext || changedState || onclick2 == empty) {
                                // The DisconnectAction takes context first and state second.
                                DisconnectAction disconnectAction = new DisconnectAction((byte) 11);
                                onclick2 = disconnectAction;
                                disconnectAction.first = context;
                                disconnectAction.second = state;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(onclick2);
                            }
                            SettingsItem.entry(disconnectTitle, disconnectSubtitle, disconnectIcon, 0L, 0L, false, null, (ClickHandler) onclick2, null, composer, 0, 376);
                        } else {
                            composer.skipToGroupEnd();
                        }
                return Unit.INSTANCE;
            case 1:
                        composer = (ComposerImpl) composerArg;
                        flags = (int) changedArg;
                        if(composer.shouldExecute(flags & 1, (flags & 0b10001) != 0b10000)) {
                            // An empty camera list adds one placeholder item with no click handler;
                            // both branches make a startReplaceGroup and endGroup(false) pair, each
                            // with its own key, so the calls stay paired whether or not the
                            // placeholder appears.
                            if (((List) ((MutableValue) data).getValue()).isEmpty()) {
                                composer.startReplaceGroup(48264338);
                                String noUsbCameras = StringLookup.text(R.string.usb_none, composer);
                                String noUsbCamerasSub = StringLookup.text(R.string.usb_none_sub, composer);
                                ImageVector usbIcon = ShootIcons.usb();
                                SettingsItem.entry(noUsbCameras, noUsbCamerasSub, usbIcon, 0L, 0L, false, null, null, null, composer, 0, 504);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(48399839);
                                composer.endGroup(false);
                            }
                            // The list is read again through getValue; an empty list runs the loop
                            // zero times, so only the placeholder is shown.
                            for (UsbCamera device : (List<UsbCamera>) ((MutableValue) data).getValue()) {
                                composer.startReplaceGroup(2079774394);
                                String name = device.name;
                                // When the camera's name is blank, the usb_camera_default string is
                                // shown instead; the startReplaceGroup and endGroup(false) pair
                                // around this check is made whether or not the name is replaced.
                                if (TextChecks.isBlank(name)) {
                                    name = StringLookup.text(R.string.usb_camera_default, composer);
                                }
                                composer.endGroup(false);

                                String usbCameraSub = StringLookup.text(R.string.usb_camera_sub, composer);
                                ImageVector usbIcon2 = ShootIcons.usb();
                                // Each camera's handler captures state, that device and context,
                                // and is rebuilt if any of the three changed or none is stored
                                // yet, so every row invokes its action with its own device.
                                boolean changedState2 = composer.changed(state);
                                boolean changedDevice = composer.changed(device);
                                boolean changedContext2 = composer.changed(context);
                                Object onclick21 = composer.rememberedValue();
                                if(changedState2 || changedDevice || changedContext2 || onclick21 == empty) {
                                    TaskAction taskAction = new TaskAction((byte) 4);
                                    onclick21 = taskAction;
                                    taskAction.first = state;
                                    taskAction.second = device;
                                    taskAction.third = context;
                                    VarHandle.storeStoreFence();
                                    composer.updateRememberedValue(onclick21);
                                }
                                // The clickable row for this device uses the name chosen above and
                                // the handler built for this device.
                                SettingsItem.entry(name, usbCameraSub, usbIcon2, 0L, 0L, true, null, (ClickHandler) onclick21, null, composer, 196608, 344);
                            }
                        } else {
                            composer.skipToGroupEnd();
                        }
                return Unit.INSTANCE;
            case 2:
                        composer = (ComposerImpl) composerArg;
                        flags = (int) changedArg;
                        if(composer.shouldExecute(flags & 1, (flags & 0b10001) != 0b10000)) {
                            // data must be a LabelSpec: its titleRes gives the header text and its
                            // formatter turns context into the value shown below it.
                            String title = StringLookup.text(((LabelSpec) data).titleRes, composer);
                            Header.header(title, null, 0L, composer, 0, 6);
                            LayoutOps.emit(composer, Modifier.height(EmptyModifier.INSTANCE, 4f));
                            // With a null context the value shows as "--" and the formatter is not
                            // called; otherwise its result is cast to String.
                            String valueText = context != null ? (String) ((LabelSpec) data).formatter.invoke(context) : "--";
                            TextStyle textStyle = ((TypeScale) composer.consume(TypeLocals.typeScale)).bodyStyle;
                            long valueColor;
                            // state must be a List: an empty list picks the muted color from the object
                            // read through composer.consume(ThemeValues.localPalette), a non-empty one picks the primary color; both
                            // branches close with the same endGroup(false).
                            if (((List) state).isEmpty()) {
                                composer.startReplaceGroup(-391827042);
                                valueColor = ((Palette) composer.consume(ThemeValues.localPalette)).mutedColor;
                            } else {
                                composer.startReplaceGroup(-391826339);
                                valueColor = ((Palette) composer.consume(ThemeValues.localPalette)).primary;
                            }
                            composer.endGroup(false);
                            TextViews.text(valueText, null, valueColor, 0L, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 0, 24576, 114682);
                        } else {
                            composer.skipToGroupEnd();
                        }
                return Unit.INSTANCE;
            case 3:
                        composer = (ComposerImpl) composerArg;
                        flags = (int) changedArg;
                        if(composer.shouldExecute(flags & 1, (flags & 0b10001) != 0b10000)) {
                            String camera = StringLookup.text(R.string.fw_camera, composer);
                            // state must be a MutableValue whose value is a FirmwareCameraState; any other
                            // FirmwareUiState value makes this cast throw. Model and version are
                            // both read from its camera.
                            String model = ((FirmwareCameraState) (FirmwareUiState) ((MutableValue) state).getValue()).camera.model;
                            SettingsItem.entry(camera, null, null, 0L, 0L, false, model, null, null, composer, 0, 446);
                            String currentVersion = StringLookup.text(R.string.fw_current_version, composer);
                            String version = ((FirmwareCameraState) (FirmwareUiState) ((MutableValue) state).getValue()).camera.version;
                            // When the version is blank, it is shown as "--".
                            if(TextChecks.isBlank(version)) {
                                version = "--";
                            }
                            SettingsItem.entry(currentVersion, null, null, 0L, 0L, false, version, null, null, composer, 0, 446);
                            String battery = StringLookup.text(R.string.fw_battery, composer);
                            String percentage;
                            // Traced through the mapping: code 4 gives "75 %", 5 gives "25 %" and
                            // 2 gives "100 %"; code 3, any code above 5, and a null data all leave
                            // percentage null and fall to the unknown string.
                            if (data != null) {
                                long value = ((Long) data).longValue();
                                // Battery level code to percent
                                Number level;
                                if (value == 0L) {
                                    level = 10;
                                } else if (value == 1L) {
                                    level = 50;
                                } else if (value == 2L) {
                                    level = 100;
                                } else if (value == 4L) {
                                    level = 75;
                                } else if (value == 5L) {
                                    level = 25;
                                } else {
                                    level = null;
                                }
                                if (level != null) {
                                    percentage = level.intValue() + " %";
                                } else {
                                    percentage = null;
                                }
                            } else {
                                percentage = null;
                            }
                            // Only a null percentage uses the unknown string through groupedString;
                            // the other branch still makes a startReplaceGroup and endGroup(false)
                            // pair with its own key.
                            if (percentage == null) {
                                percentage = ResourceOutlines.groupedString(composer, -802692352, R.string.unknown, composer, false);
                            } else {
                                composer.startReplaceGroup(-802694801);
                                composer.endGroup(false);
                            }
                            SettingsItem.entry(battery, null, null, 0L, 0L, false, percentage, null, null, composer, 0, 446);
                            String route = StringLookup.text(R.string.fw_route, composer);
                            // context must be a RouteType; ordinals 0, 1 and 2 pick the three
                            // route strings in that order, and any further ordinal calls
                            // JavaRuntime.unexpectedState and returns null before the route item
                            // is emitted.
                            int ordinal = ((RouteType) context).ordinal();
                            int routeRes;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        JavaRuntime.unexpectedState();
                                        return null;
                                    }
                                    routeRes = R.string.fw_route_none;
                                } else {
                                    routeRes = R.string.fw_route_card;
                                }
                            } else {
                                routeRes = R.string.fw_route_canon;
                            }
                            SettingsItem.entry(route, StringLookup.text(routeRes, composer), null, 0L, 0L, false, null, null, null, composer, 0, 508);
                        } else {
                            composer.skipToGroupEnd();
                        }
                return Unit.INSTANCE;
            case 4:
                        composer = (ComposerImpl) composerArg;
                        flags = (int) changedArg;
                        if(composer.shouldExecute(flags & 1, (flags & 0b10001) != 0b10000)) {

                            // The picked file's name is the title; with no file, or a file whose
                            // name is null, the fw_pick string is shown instead.
                            String fwSelectTitle = data != null ? ((FileMetadata) data).displayName : null;
                            if (fwSelectTitle == null) {
                                fwSelectTitle = ResourceOutlines.groupedString(composer, 2091033879, R.string.fw_pick, composer, false);
                            } else {
                                composer.startReplaceGroup(2091033538);
                                composer.endGroup(false);
                            }

                            String fwSelectSubtitle;
                            // Size and header are read only when a file is present, and context
                            // must then be an android Context.
                            if (data == null) {
                                composer.startReplaceGroup(397600826);
                                composer.endGroup(false);
                                fwSelectSubtitle = null;
                            } else {
                                composer.startReplaceGroup(397600827);

                                // Math.max clamps a negative size to 0, so a size of -1 is
                                // formatted as zero rather than as a negative amount.
                                String readableSize = Formatter.formatShortFileSize((Context) context, Math.max(((FileMetadata) data).size, 0L));

                                Number sum = ((FileMetadata) data).header;
                                // The header prints as 0x and at least eight uppercase hex
                                // digits, so 255 becomes 0x000000FF; a null header shows as
                                // "--". String.format uses the default locale.
                                String checkSum = sum != null ? String.format("0x%08X", Arrays.copyOf(new Object[]{sum.longValue()}, 1)) : "--";
                                // The formatted size and header fill the two arguments of
                                // fw_file_sub, in that order.
                                fwSelectSubtitle = StringLookup.format(R.string.fw_file_sub, new Object[]{readableSize, checkSum}, composer);
                                composer.endGroup(false);
                            }

                            // fwSelectSubtitle is null when no file is present, and then the
                            // fw_pick_sub string is used.
                            if (fwSelectSubtitle == null) {
                                fwSelectSubtitle = ResourceOutlines.groupedString(composer, 2091041211, R.string.fw_pick_sub, composer, false);
                            } else {
                                composer.startReplaceGroup(2091035786);
                                composer.endGroup(false);
                            }

                            // Built once and kept in static UiSingletons.fileOpenIcon, the same way as the icon in case
                            // 0.
                            ImageVector fwSelectIcon = UiSingletons.fileOpenIcon;
                            if (fwSelectIcon == null) {
                                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.FileOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                SolidBrush solidColor = new SolidBrush(ColorConstants.iconFill);
                                VectorPathBuilder pathBuilder = new VectorPathBuilder();
                                pathBuilder.moveTo(15.0F, 22.0F);
                                pathBuilder.horizontalLineTo(6.0F);
                                pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                                pathBuilder.verticalLineTo(4.0F);
                                pathBuilder.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                                pathBuilder.horizontalLineToRelative(8.0F);
                                pathBuilder.lineToRelative(6.0F, 6.0F);
                                pathBuilder.verticalLineToRelative(6.0F);
                                pathBuilder.horizontalLineToRelative(-2.0F);
                                pathBuilder.verticalLineTo(9.0F);
                                pathBuilder.horizontalLineToRelative(-5.0F);
                                pathBuilder.verticalLineTo(4.0F);
                                pathBuilder.horizontalLineTo(6.0F);
                                pathBuilder.verticalLineToRelative(16.0F);
                                pathBuilder.horizontalLineToRelative(9.0F);
                                pathBuilder.verticalLineTo(22.0F);
                                pathBuilder.close();
                                pathBuilder.moveTo(19.0F, 21.66F);
                                pathBuilder.lineToRelative(0.0F, -2.24F);
                                pathBuilder.lineToRelative(2.95F, 2.95F);
                                pathBuilder.lineToRelative(1.41F, -1.41F);
                                pathBuilder.lineTo(20.41F, 18.0F);
                                pathBuilder.horizontalLineToRelative(2.24F);
                                pathBuilder.verticalLineToRelative(-2.0F);
                                pathBuilder.horizontalLineTo(17.0F);
                                pathBuilder.verticalLineToRelative(5.66F);
                                pathBuilder.horizontalLineTo(19.0F);
                                pathBuilder.close();
                                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                                fwSelectIcon = imageVectorBuilder.build();
                                UiSingletons.fileOpenIcon = fwSelectIcon;
                            }
                            // The pick-file action captures only state, so only a change in state
                            // or an empty slot rebuilds it.
                            boolean changedState = composer.changed(state);
                            Object onclick = composer.rememberedValue();
                            if(changedState || (onclick == empty)) {
                                PickFileAction pickFileAction = new PickFileAction((byte) 2);
                                onclick = pickFileAction;
                                pickFileAction.first = state;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(onclick);
                            }
                            SettingsItem.entry(fwSelectTitle, fwSelectSubtitle, fwSelectIcon, 0L, 0L, true, null, (ClickHandler) onclick, null, composer, 196608, 344);
                        } else {
                            composer.skipToGroupEnd();
                        }
                return Unit.INSTANCE;
            default:
                        composer = (ComposerImpl) composerArg;
                        flags = (int) changedArg;
                        if(composer.shouldExecute(flags & 1, (flags & 0b10001) != 0b10000)) {
                            // LazyFlow.startEffect is called with 0 before any string or item in
                            // this case, on every run that emits items.
                            LazyFlow.startEffect(0, composer);
                            String screenControl = StringLookup.text(R.string.keep_screen_on, composer);
                            String screenControlSub = StringLookup.text(R.string.keep_screen_on_sub, composer);
                            // context must be a MutableValue holding SettingsState; its keepScreenOn is
                            // the toggle's checked value, read again on each run.
                            boolean keepScreenOn = ((SettingsState) ((MutableValue) context).getValue()).keepScreenOn;
                            // Built on the first call and kept in static UiSingletons.lightModeIcon for later calls.
                            ImageVector screenControlIcon = UiSingletons.lightModeIcon;
                            if (screenControlIcon == null) {
                                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.LightMode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                SolidBrush solidColor = new SolidBrush(ColorConstants.iconFill);
                                VectorPathBuilder pathBuilder = new VectorPathBuilder();
                                pathBuilder.moveTo(12.0F, 9.0F);
                                pathBuilder.curveToRelative(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                                pathBuilder.reflectiveCurveToRelative(-1.35F, 3.0F, -3.0F, 3.0F);
                                pathBuilder.reflectiveCurveToRelative(-3.0F, -1.35F, -3.0F, -3.0F);
                                pathBuilder.reflectiveCurveTo(10.35F, 9.0F, 12.0F, 9.0F);
                                pathBuilder.moveTo(12.0F, 7.0F);
                                pathBuilder.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                                pathBuilder.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
                                pathBuilder.reflectiveCurveToRelative(5.0F, -2.24F, 5.0F, -5.0F);
                                pathBuilder.reflectiveCurveTo(14.76F, 7.0F, 12.0F, 7.0F);
                                pathBuilder.lineTo(12.0F, 7.0F);
                                pathBuilder.close();
                                pathBuilder.moveTo(2.0F, 13.0F);
                                pathBuilder.lineToRelative(2.0F, 0.0F);
                                pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                                pathBuilder.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                                pathBuilder.lineToRelative(-2.0F, 0.0F);
                                pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                                pathBuilder.reflectiveCurveTo(1.45F, 13.0F, 2.0F, 13.0F);
                                pathBuilder.close();
                                pathBuilder.moveTo(20.0F, 13.0F);
                                pathBuilder.lineToRelative(2.0F, 0.0F);
                                pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                                pathBuilder.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                                pathBuilder.lineToRelative(-2.0F, 0.0F);
                                pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                                pathBuilder.reflectiveCurveTo(19.45F, 13.0F, 20.0F, 13.0F);
                                pathBuilder.close();
                                pathBuilder.moveTo(11.0F, 2.0F);
                                pathBuilder.verticalLineToRelative(2.0F);
                                pathBuilder.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                                pathBuilder.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                                pathBuilder.verticalLineTo(2.0F);
                                pathBuilder.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                                pathBuilder.reflectiveCurveTo(11.0F, 1.45F, 11.0F, 2.0F);
                                pathBuilder.close();
                                pathBuilder.moveTo(11.0F, 20.0F);
                                pathBuilder.verticalLineToRelative(2.0F);
                                pathBuilder.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                                pathBuilder.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                                pathBuilder.verticalLineToRelative(-2.0F);
                                pathBuilder.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                                pathBuilder.curveTo(11.45F, 19.0F, 11.0F, 19.45F, 11.0F, 20.0F);
                                pathBuilder.close();
                                pathBuilder.moveTo(5.99F, 4.58F);
                                pathBuilder.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                                pathBuilder.curveToRelative(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                                pathBuilder.lineToRelative(1.06F, 1.06F);
                                pathBuilder.curveToRelative(0.39F, 0.39F, 1.03F, 0.39F, 1.41F, 0.0F);
                                pathBuilder.reflectiveCurveToRelative(0.39F, -1.03F, 0.0F, -1.41F);
                                pathBuilder.lineTo(5.99F, 4.58F);
                                pathBuilder.close();
                                pathBuilder.moveTo(18.36F, 16.95F);
                                pathBuilder.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                                pathBuilder.curveToRelative(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                                pathBuilder.lineToRelative(1.06F, 1.06F);
                                pathBuilder.curveToRelative(0.39F, 0.39F, 1.03F, 0.39F, 1.41F, 0.0F);
                                pathBuilder.curveToRelative(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                                pathBuilder.lineTo(18.36F, 16.95F);
                                pathBuilder.close();
                                pathBuilder.moveTo(19.42F, 5.99F);
                                pathBuilder.curveToRelative(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                                pathBuilder.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                                pathBuilder.lineToRelative(-1.06F, 1.06F);
                                pathBuilder.curveToRelative(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                                pathBuilder.reflectiveCurveToRelative(1.03F, 0.39F, 1.41F, 0.0F);
                                pathBuilder.lineTo(19.42F, 5.99F);
                                pathBuilder.close();
                                pathBuilder.moveTo(7.05F, 18.36F);
                                pathBuilder.curveToRelative(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                                pathBuilder.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                                pathBuilder.lineToRelative(-1.06F, 1.06F);
                                pathBuilder.curveToRelative(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                                pathBuilder.reflectiveCurveToRelative(1.03F, 0.39F, 1.41F, 0.0F);
                                pathBuilder.lineTo(7.05F, 18.36F);
                                pathBuilder.close();
                                ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                                screenControlIcon = imageVectorBuilder.build();
                                UiSingletons.lightModeIcon = screenControlIcon;
                            }
                            // The toggle handler captures data and state, and is rebuilt when
                            // either changes or none is stored yet.
                            boolean changedData2 = composer.changed(data);
                            boolean changedState2 = composer.changed(state);
                            Object onToggle = composer.rememberedValue();
                            if(changedData2 || changedState2 || onToggle == empty) {
                                KeepScreenOnAction keepScreenOnAction = new KeepScreenOnAction((byte) 6);
                                onToggle = keepScreenOnAction;
                                keepScreenOnAction.first = data;
                                keepScreenOnAction.second = state;
                                VarHandle.storeStoreFence();
                                composer.updateRememberedValue(onToggle);
                            }
                            // Unlike the other rows this one is a toggle, and its handler is cast
                            // to Function1 rather than ClickHandler.
                            SettingsItem.toggle(screenControl, screenControlSub, keepScreenOn, screenControlIcon, (Function1) onToggle, composer, 0, 0);
                        } else {
                            composer.skipToGroupEnd();
                        }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): a list row of a section card: an optional icon, the
 * title over an optional subtitle, an optional trailing text or chevron; the whole row is
 * clickable when it has an onClick; a choice row opens its options below it.
 */
package unnamed;

public final class SettingsItem {
    private static final int ROW_KEY = 0x5901;
    private static final int ICON_KEY = 0x5902;
    private static final int SUBTITLE_KEY = 0x5903;
    private static final int TRAILING_KEY = 0x5904;
    private static final int CHOICE_KEY = 0x5905;
    private static final int CHOICE_LIST_KEY = 0x5906;

    private SettingsItem() {
    }

    /**
     * (title, subtitle, icon, iconTint, containerColor, chevron, trailingText, onClick, trailing
     * content, composer, changed, defaults).
     */
    public static void entry(String title, String subtitle, ImageVector icon, long iconTint, long containerColor, boolean chevron,
            String trailingText, ClickHandler onClick, Object trailing, GroupComposer composer, int changed, int defaults) {
        composer.startGroup(ROW_KEY);
        Palette palette = Widgets.palette(composer);
        TypeScale type = Widgets.typeScale(composer);
        Modifier m = Modifier.fillMaxWidth(EmptyModifier.INSTANCE, 1f);
        if (Widgets.specified(containerColor)) {
            m = Modifier.background(m, containerColor, null);
        }
        if (onClick != null) {
            m = Modifier.clickable(m, true, onClick);
        }
        m = Modifier.padding(m, 16f, 12f);
        Widgets.openRow(composer, m, Arrangement.spacedBy(16f), Alignment.CenterVertically);
        composer.startGroup(ICON_KEY);
        if (icon != null) {
            Widgets.icon(composer, icon, Widgets.specified(iconTint) ? iconTint : palette.mutedColor, null);
        }
        composer.endGroup(false);
        Widgets.openColumn(composer, Modifier.weight(EmptyModifier.INSTANCE, 1f, true), Arrangement.spacedBy(2f), Alignment.Start);
        Widgets.text(composer, title, null, type.titleStyle, palette.text, 0);
        composer.startGroup(SUBTITLE_KEY);
        if (subtitle != null) {
            Widgets.text(composer, subtitle, null, type.smallStyle, palette.mutedColor, 0);
        }
        composer.endGroup(false);
        composer.endGroup(true);
        composer.startGroup(TRAILING_KEY);
        if (trailingText != null) {
            Widgets.text(composer, trailingText, null, type.bodyStyle, palette.mutedColor, 1);
        } else if (trailing != null) {
            Widgets.content(trailing, composer);
        } else if (chevron) {
            Widgets.text(composer, "\u203A", null, new TextStyle(22f, 400, DrawScope.UNSPECIFIED_COLOR), palette.mutedColor, 1);
        }
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /**
     * A choice row: (title, options as ObjectPair(value, label), the selected value, icon, unused,
     * onSelect, composer, changed). The row shows the title and the selected option's label; a tap
     * opens the options below it (the selected one marked), and a tap on one hands its value to
     * onSelect and closes them.
     */
    public static void show(String title, java.util.List<?> options, Object selected, ImageVector icon, Object unused,
            kotlin.jvm.functions.Function1 onSelect, GroupComposer composer, int changed) {
        composer.startGroup(CHOICE_KEY);
        Object slot = composer.rememberedValue();
        if (slot == SentinelValue.EMPTY) {
            slot = new SnapshotMutableState<>(false);
            composer.updateRememberedValue(slot);
        }
        MutableValue<Object> open = (MutableValue<Object>) slot;
        String label = null;
        for (Object option : options) {
            if (java.util.Objects.equals(((ObjectPair) option).first, selected)) {
                label = String.valueOf(((ObjectPair) option).second);
            }
        }
        ClickHandler toggle = new ClickHandler() {
            @Override
            public Object invoke() {
                open.setValue(!Boolean.TRUE.equals(open.getValue()));
                return kotlin.Unit.INSTANCE;
            }
        };
        entry(title, null, icon, 0L, 0L, false, label, toggle, null, composer, changed, 0);
        composer.startGroup(CHOICE_LIST_KEY);
        if (Boolean.TRUE.equals(open.getValue())) {
            for (Object option : options) {
                ObjectPair pair = (ObjectPair) option;
                composer.startGroup(String.valueOf(pair.first).hashCode());
                ClickHandler choose = new ClickHandler() {
                    @Override
                    public Object invoke() {
                        open.setValue(false);
                        return onSelect.invoke(pair.first);
                    }
                };
                entry(String.valueOf(pair.second), null, null, 0L, 0L, false, java.util.Objects.equals(pair.first, selected) ? "\u2713" : null,
                        choose, null, composer, 0, 0);
                composer.endGroup(false);
            }
        }
        composer.endGroup(false);
        composer.endGroup(false);
    }

    /**
     * A row with a switch: (title, subtitle, checked, icon, onCheckedChange, composer, changed,
     * defaults). The switch is a dot in the primary colour when checked, in the outline colour
     * when not; a click on the row calls onCheckedChange with the opposite of checked.
     */
    public static void toggle(String title, String subtitle, boolean checked, ImageVector icon,
            kotlin.jvm.functions.Function1 onCheckedChange, GroupComposer composer, int changed, int defaults) {
        Palette palette = Widgets.palette(composer);
        long color = checked ? palette.primary : palette.outline;
        kotlin.jvm.functions.Function2<Object, Object, Object> knob = (c, ch) -> {
            Widgets.dot((GroupComposer) c, color, 20f);
            return kotlin.Unit.INSTANCE;
        };
        ClickHandler onClick = null;
        if (onCheckedChange != null) {
            onClick = new ClickHandler() {
                @Override
                public Object invoke() {
                    return onCheckedChange.invoke(!checked);
                }
            };
        }
        entry(title, subtitle, icon, 0L, 0L, false, null, onClick, knob, composer, changed, 0);
    }

    // the list row under its other name
    public static void show(String title, String subtitle, ImageVector icon, long iconTint, long containerColor, boolean chevron,
            String trailingText, ClickHandler onClick, Object trailing, GroupComposer composer, int changed, int defaults) {
        entry(title, subtitle, icon, iconTint, containerColor, chevron, trailingText, onClick, trailing, composer, changed, defaults);
    }

    // ---- restart target (LayoutCallback) ----

    /**
     * A screen composable that only LayoutCallback's restart blocks name; no screen of the app is
     * composed under this name, so it emits nothing.
     */
    public static void preview(int changed, GroupComposer composer) {
    }
}

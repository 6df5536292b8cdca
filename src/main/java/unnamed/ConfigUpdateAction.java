/*
 * Composable callback that holds the settings row's arguments in fields. When invoked, it forwards
 * them, together with the composer, to SettingsItem.show.
 */
package unnamed;

import kotlin.Unit;

public final class ConfigUpdateAction implements ComposeFunction2 {

    public String name;
    public String label;
    public ImageVector brush;
    public long startTime;
    public long endTime;
    public boolean enabled;
    public String tag;
    public ClickHandler action;
    public RowStyle listener;
    public int flags;
    public short mode;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        String name = this.name;
        String label = this.label;
        ImageVector brush = this.brush;
        long startTime = this.startTime;
        long endTime = this.endTime;
        boolean enabled = this.enabled;
        String tag = this.tag;
        ClickHandler action = this.action;
        RowStyle listener = this.listener;
        int flags = this.flags;
        short mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The cast of changed to Integer throws if it is not an Integer. Bit 0 is ORed into flags
        // before TimeoutUtils.mergeFlags.
        SettingsItem.show(name, label, brush, startTime, endTime, enabled, tag, action, listener, composer, TimeoutUtils.mergeFlags(flags | 1), mode);
        return Unit.INSTANCE;
    }
}

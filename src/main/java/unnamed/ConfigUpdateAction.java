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
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // The cast of changed to Integer throws if it is not an Integer. Bit 0 is ORed into flags
        // before TimeoutUtils.mergeFlags.
        SettingsItem.show(this.name, this.label, this.brush, this.startTime, this.endTime, this.enabled, this.tag, this.action,
                this.listener, composer, TimeoutUtils.mergeFlags(this.flags | 1), this.mode);
        return Unit.INSTANCE;
    }
}

/*
 * Shows a resolved activity through ServiceLocator.instance, using the context, ResolveInfo,
 * default flag, label and delay held in its fields, then closes the scope and returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import kotlin.Unit;

public final class ResolveInfoAction implements ScopeFunction {
    public Context context;
    public ResolveInfo resolveInfo;
    public boolean isDefault;
    public CharSequence label;
    public long delayMillis;

    @Override
    public final Object runAndClose(Object scope) {
        CloseableScope closeable = (CloseableScope) scope;
        // Timing.toDuration converts the millisecond delay. close runs only if show returns
        // normally.
        ServiceLocator.instance.show(this.context, this.resolveInfo, this.isDefault, this.label, Timing.toDuration(this.delayMillis));
        closeable.close();
        return Unit.INSTANCE;
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): stringResource, a string of the composition's
 * context, plain or formatted with arguments.
 */
package unnamed;

import android.content.Context;

public final class StringLookup {
    private StringLookup() {
    }

    public static String text(int resId, GroupComposer composer) {
        return ((Context) composer.consume(Locals.LocalContext)).getString(resId);
    }

    public static String format(int resId, Object[] args, GroupComposer composer) {
        return ((Context) composer.consume(Locals.LocalContext)).getString(resId, args);
    }
}

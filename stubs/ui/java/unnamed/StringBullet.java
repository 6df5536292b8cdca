/*
 * Stand-in for the UI toolkit (Compose-like): string resources read through the composition's context.
 */
package unnamed;

import android.content.Context;

public final class StringBullet {
    public static String format(int id, GroupComposer composer) {
        return ((Context) composer.consume(Locals.LocalContext)).getString(id);
    }
}

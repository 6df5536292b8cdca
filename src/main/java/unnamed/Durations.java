/*
 * Durations as the app shows them: whole minutes as "N min", anything else as "N s".
 */
package unnamed;

import android.content.Context;

import com.raldevex.shutterctrl.R;

public final class Durations {
    private Durations() {
    }

    public static String format(Context context, int seconds) {
        return seconds >= 60 && seconds % 60 == 0 ? context.getString(R.string.duration_minutes, seconds / 60)
                : context.getString(R.string.duration_seconds, seconds);
    }
}

/*
 * Stand-in for the UI toolkit (Compose-like): UriHandler, which opens a URI in the app that handles
 * it (an ACTION_VIEW intent started from the given context).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UriLauncher {
    private final Context context;

    public UriLauncher(Context context) {
        this.context = context;
    }

    public void openUri(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

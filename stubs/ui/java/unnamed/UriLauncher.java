/*
 * Stand-in for the UI toolkit (Compose-like): UriHandler, which opens a URI in the app that handles
 * it (an ACTION_VIEW intent started from the given context). A deep link to a route of the app's
 * own navigation host (android-app://androidx.navigation/ROUTE, each destination's implicit deep
 * link) goes to that host's controller, as the activity hands such an intent to it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UriLauncher {
    public static final String DEEP_LINK = "android-app://androidx.navigation/";

    private final Context context;
    /** The navigation host's controller (set by NavHost), or null without one. */
    public NavController navigator;

    public UriLauncher(Context context) {
        this.context = context;
    }

    public void openUri(String uri) {
        if (navigator != null && uri.startsWith(DEEP_LINK)) {
            navigator.navigate(uri.substring(DEEP_LINK.length()));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

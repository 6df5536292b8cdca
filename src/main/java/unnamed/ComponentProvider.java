/*
 * The app-wide components of an application. get(context) gives the one provider of context's
 * application; components is its ComponentHolder.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public final class ComponentProvider {
    private static final Map<Context, ComponentProvider> PROVIDERS = new WeakHashMap<>();

    public final Object components;

    private ComponentProvider(Context app) {
        this.components = new ComponentHolder(app.getFilesDir());
    }

    public static ComponentProvider get(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (PROVIDERS) {
            return PROVIDERS.computeIfAbsent(app, ComponentProvider::new);
        }
    }
}

/*
 * Stand-in for AndroidX lifecycle: AndroidViewModelFactory under the name the activity keeps its shared
 * instance by.
 */
package unnamed;

import android.app.Application;

public final class AppViewModelFactory extends AndroidViewModelFactory {
    public static AppViewModelFactory instance;

    public AppViewModelFactory(Application application) {
        super(application);
    }
}

/*
 * Stand-in for AndroidX lifecycle: AndroidViewModel, a ViewModel made with the Application.
 */
package unnamed;

import android.app.Application;

public abstract class AndroidViewModel extends ViewModel {
    public final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }
}

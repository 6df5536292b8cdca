/*
 * Stand-in for AndroidX lifecycle: AndroidViewModel, a ViewModel made with the Application.
 */
package unnamed;

import android.app.Application;

public abstract class y8 extends ViewModel {
    public final Application application;

    public y8(Application application) {
        this.application = application;
    }
}

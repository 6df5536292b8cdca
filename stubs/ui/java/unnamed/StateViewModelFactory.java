/*
 * Stand-in for AndroidX lifecycle: SavedStateViewModelFactory, the activity's default view-model
 * factory. No view model here takes a SavedStateHandle, so it makes them as the application factory
 * does, or through their no-argument constructor when there is no application.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

public final class StateViewModelFactory implements ViewModelFactory {
    public StateRegistry registry;
    public LifecycleTracker lifecycle;
    public Bundle defaultArgs;
    public Application application;
    public AndroidViewModelFactory factory;

    @Override
    public ViewModel create(Class modelClass) {
        return application != null ? factory.createModel(modelClass) : NetUtil.newInstance(modelClass);
    }
}

/*
 * Stand-in for AndroidX lifecycle: ViewModelProvider.NewInstanceFactory in the shape
 * AndroidViewModelFactory overrides (create as createModel, with or without extras).
 */
package unnamed;

public abstract class NewInstanceFactory implements ViewModelFactory {
    public abstract ViewModel createModel(Class modelClass);

    public abstract ViewModel createModel(Class modelClass, CreationExtras extras);

    @Override
    public ViewModel create(Class modelClass) {
        return createModel(modelClass);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return createModel(modelClass, extras);
    }
}

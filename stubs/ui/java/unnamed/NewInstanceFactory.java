/*
 * Stand-in for AndroidX lifecycle: ViewModelProvider.NewInstanceFactory in the shape
 * AndroidViewModelFactory overrides (create as a and, with extras, b).
 */
package unnamed;

public abstract class NewInstanceFactory implements ViewModelFactory {
    public abstract ViewModel a(Class modelClass);

    public abstract ViewModel b(Class modelClass, CreationExtras extras);

    @Override
    public ViewModel create(Class modelClass) {
        return a(modelClass);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return b(modelClass, extras);
    }
}
